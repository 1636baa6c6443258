package kr.allano.crazydash;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;

/**
 * Starts the game in its host, as Android does, and prints what shows: run it with
 * mvn -B -q test -Dtest=GameStart
 */
public class GameStart extends GameTestBase {
	@Test
	public void run() {
		start();
		show("start");
		frames(3.0);
		show("after 3 s");
	}

	void show(String when) {
		System.out.println("[" + when + "] running scene: " + scene().getClass().getSimpleName() + ", texts: " + texts(scene()) + ", images: " + images(scene()));
	}

	static List<String> images(CCNode node) {
		List<String> images = new ArrayList<String>();
		if(node instanceof CCSprite && !(node instanceof CCLabel))
			images.add(((CCSprite)node).getTexture().getName());
		for(CCNode child : node.getChildren())
			images.addAll(images(child));
		return images;
	}
}
