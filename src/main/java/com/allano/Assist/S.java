/*
 * Static references to the game's shared objects, so any class can reach them without passing them
 * around. GetString resolves a string resource through the context held by AppManager.
 */
package com.allano.Assist;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Res;
import com.vallenix.Manager.ResourcesManager;
import com.allano.Manager.Manager_Scene;

import kr.allano.crazydash.AppStartActivity;

/**
 * The game's singletons, set by AppStartActivity.
 */
public class S {
	public static AppStartActivity MainActivity;
	public static G G;
	public static U U;
	public static P P;
	public static Manager_Scene SceneManager;
	public static ResourcesManager ResourcesManager;

	public static String GetString(int id) {
		return Res.GetString(id);
	}
}
