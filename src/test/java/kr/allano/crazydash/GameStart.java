package kr.allano.crazydash;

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
		System.out.println("[" + when + "] running scene: " + scene().getClass().getSimpleName() + ", texts: " + texts(scene()));
	}
}
