/*
 * Shows the loading bitmap, built from a resource at 540 by 88, centred at 480, 270.
 */
package com.allano.Scene;

import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.allano.Assist.S;

import kr.allano.crazydash.R;

import org.cocos2d.nodes.CCSprite;

public class Scene_ub85cub529 extends Scene_Base {
    CCSprite m_sprite로딩 = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.loading, 540, 88), "loading");

	@Override
	public void onInit() {
		Cocos2dManager.AddChildCenter(this, m_sprite로딩, 480, 270);
	}
}
