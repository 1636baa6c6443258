/*
 * Boots a cocos2d game inside an Android activity. onCreate fills the shared S registry with
 * singletons, configures AceHelper, attaches a 960x540 GL view to the director and loads saved
 * progress. It then starts the ad and social libraries and runs the loading scene and the first
 * scene. Each lifecycle callback forwards to the ad libraries, the director and the scene manager.
 * Because onPause also saves progress, the game is saved every time the activity leaves the
 * foreground.
 */
package kr.allano.crazydash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Caffeine.ContextUtil;
import com.vallenix.Manager.AppManager;
import com.vallenix.Manager.ResourcesManager;
import com.vallenix.System.MovieView;
import com.allano.Ad.AdAdlib;
import com.allano.Ad.VideoAds;
import com.allano.Assist.B;
import com.allano.Assist.G;
import com.allano.Assist.P;
import com.allano.Assist.S;
import com.allano.Manager.Manager_Scene;
import com.allano.Manager.Manager_uc0acuc6b4ub4dc;
import com.allano.android.AllaNo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class AppStartActivity extends Activity{
	CCGLSurfaceView m_GLSurfaceView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//keep screen on.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//Set volume control stream type!
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		//Service Init
		S.MainActivity = this;
		S.G = G.GetInstance();
		S.U = U.GetInstance();
		S.P = P.GetInstance();
		S.SceneManager = Manager_Scene.GetInstance();
		S.ResourcesManager = ResourcesManager.GetInstance();
		
		// The S fields must be set before AceHelperSet runs, because it copies S.P and the scene
		// manager's popup, action and effect managers into AceHelper.
		AppManager.SetMainActivity(this);
		//init resources for anroid.
		S.ResourcesManager.SetResources(getResources());
		//get screen info.
		AppManager.DeviceInfoSet();
		
		AceHelperSet();
		
	    ContextUtil.CONTEXT = this;
		
		m_GLSurfaceView = new CCGLSurfaceView(this);
		CCDirector.sharedDirector().attachInView(m_GLSurfaceView);
		
		// This is the logical design resolution, and it matches the 960x540 size given to
		// AceHelper in AceHelperSet.
		CCDirector.sharedDirector().setScreenSize(960f, 540f);
		
		CCDirector.sharedDirector().setLandscape(false);
		CCDirector.sharedDirector().setDisplayFPS(false);
		CCDirector.sharedDirector().setAnimationInterval(1/60.0f);
		
		setContentView(m_GLSurfaceView);
		
		//game progress load.
		S.G.fn_세이브파일로드();
		
		AddOnLibraryCreate();
		
		// The loading scene is started before the first scene.
		S.SceneManager.StartLoadingScene();
		S.SceneManager.StartFirstScene();
	}
	
	/**
	 * Ends the app by calling onPause and then onDestroy on the UI thread before killing the
	 * process, so progress is saved by onPause before the process exits.
	 */
	public void AppFinish(){
		AceHelper.m_bFirstRun = false;
		
		//Android 종료.
		runOnUiThread(new Runnable() {  
			public void run() {
				//Pause.
				onPause();
				//Destroy.
				onDestroy();
				//Process K.ill.
				android.os.Process.killProcess(android.os.Process.myPid());
			}  
		});
	}
	
	@Override
	public void onDestroy(){
		AddOnLibraryDestroy();
		
		SoundEngine.sharedEngine().realesAllSounds();
		// Sounds and effects are released before the director is ended.
		SoundEngine.sharedEngine().realesAllEffects();
		
		CCDirector.sharedDirector().end();
		
		//리소스 관리자 기능 종료.
		S.ResourcesManager.Destroy();
		//유틸리티.
		S.U.Destroy();
		//게임진행상황 종료.
		S.G.Destroy();
		//App Manager.
		AppManager.Destroy();
		//Movie Player.
		if (m_MovieView != null)
			m_MovieView.Destroy();
		// Clearing the field after the null check means a second onDestroy call, such as the one
		// made from AppFinish, does not destroy the movie view again.
		m_MovieView = null;
		
		super.onDestroy();
	}
	
	@Override
	public void onPause(){
		AddOnLibraryPause();
		
		CCDirector.sharedDirector().pause();
		
		S.SceneManager.onPause();
		
		// Saving here also covers AppFinish, which calls onPause before the process is killed.
		S.G.fn_세이브파일저장();
		
		super.onPause();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		
		AddOnLibraryResume();
		
		CCDirector.sharedDirector().resume();	
		
		S.SceneManager.onResume();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Only the down action is handled here. Back is passed to the scene manager, the volume
		// keys change the music stream set in onCreate, and any other key goes to the default
		// handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN){
			switch(keyCode){
				case KeyEvent.KEYCODE_BACK:
					S.SceneManager.onKeyBack();
					break;
				case KeyEvent.KEYCODE_VOLUME_UP:{
					// AppManager holds this activity as its main context, set in onCreate.
					AudioManager audio = (AudioManager)AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
		    		audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
					break;
				}
				case KeyEvent.KEYCODE_VOLUME_DOWN:{
					AudioManager audio = (AudioManager)AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
		    		audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
					break;
				}
				default:
					return super.onKeyDown(keyCode, event);
			}
			
			// Returning true marks the back and volume keys as consumed, so the system does not
			// act on them as well.
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	public void AceHelperSet(){
		AceHelper.APPID = "9999";
		AceHelper.SCREEN_WIDTH = 960.0f;
		AceHelper.SCREEN_HEIGHT = 540.0f;
		
		// The trailing slash lets callers append file names directly.
		AceHelper.DATADIR_PATH = this.getFilesDir().toString() + "/";
		try {
			// getExternalFilesDir returns null when external storage is unavailable, so getPath
			// throws. The catch then leaves EXTERNALDIR_PATH null, and code using it must check
			// for null.
			AceHelper.EXTERNALDIR_PATH = this.getExternalFilesDir(null).getPath() + "/";
		} catch (Exception e) {
			//보조 저장공간 사용불가.
			AceHelper.EXTERNALDIR_PATH = null;
		}
		
		AceHelper.POPUP_BACKTRANSCOLOR = false;
		AceHelper.BACKTRANSCOLOR_ALPHA = 100;
		AceHelper.ALARM_ENABLE = false;
		
		// Store flags are copied from B.
		AceHelper.TSTORE = B.티스토어;
		AceHelper.GOOGLE = B.구글;
		AceHelper.OLLEH = B.올레;
		AceHelper.LGUPLUS = B.엘지유플러스;
		AceHelper.NAVER = B.네이버;
		
		AceHelper.P = S.P;                     //구매관리자.
		
		
		AceHelper.m_SceneManager = S.SceneManager;              //씬 관리자.
		AceHelper.m_PopupManager = S.SceneManager.m_PopupManager;  //팝업 관리자.
		
		AceHelper.m_ActionManager = S.SceneManager.m_ActionManager;  //액션 관리자.
		AceHelper.m_EffectManager = S.SceneManager.m_EffectManager;  //이펙트 관리자.
		
		Manager_uc0acuc6b4ub4dc.SetButtonResID();
		Manager_uc0acuc6b4ub4dc.SetPopupResID();
	}
	
	public void AddOnLibraryCreate(){
		//애드립
		AdAdlib.ADLIB_KEY = "YOUR_ADLIB_KEY";
		AdAdlib.ADMOB_KEY = "YOUR_ADMOB_AD_UNIT_ID";
		AdAdlib.MMEDIA_KEY = "YOUR_MMEDIA_KEY";
		AdAdlib.GetInstance().onCreate(this);
		
		//유니티 : 애드콜로니
		VideoAds.UNITYADS_KEY = "YOUR_UNITYADS_KEY";
		VideoAds.ADCOLONY_KEY = "YOUR_ADCOLONY_APP_ID";
		VideoAds.ADCOLONY_ZONEID = "YOUR_ADCOLONY_ZONE_ID";
		VideoAds.GetInstance().onCreate(this);
		
		// The Facebook id, permissions and GCM sender id must be set on the config before
		// Initialize is called.
		AllaNo.Instance().GetConfig().SetFBAppId("YOUR_FACEBOOK_APP_ID");
		AllaNo.Instance().GetConfig().SetPermissions("public_profile", "email");
		AllaNo.Instance().GetConfig().SetGCMAppId("YOUR_GCM_SENDER_ID");
		AllaNo.Instance().Initialize(this);
	}
	
	public void AddOnLibraryDestroy(){
		AdAdlib.GetInstance().onDestroy();
	}
	
	public void AddOnLibraryPause(){
		AdAdlib.GetInstance().onPause();
		VideoAds.GetInstance().onPause();
	}
	
	public void AddOnLibraryResume(){
		AdAdlib.GetInstance().onResume();
		VideoAds.GetInstance().onResume();
	}
	
	@Override 
    public void onActivityResult(int requestCode, int resultCode, Intent data) { 
    	super.onActivityResult(requestCode, resultCode, data);

        // Activity results are passed to AllaNo after the default handling.
        AllaNo.Instance().onActivityResult(this, requestCode, resultCode, data);
    }
	
	MovieView m_MovieView;
}
