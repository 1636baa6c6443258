package com.allano.Assist;

import com.vallenix.Assist.AceHelper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.cocos2d.types.ccColor3B;

/**
 * The game's state and progress. A level score is -2 locked, -1 open and unscored, 0 or more the
 * best hearts.
 */
public class G {
	public static final int 하트_개수 = 5;
	public static final int 레벨_개수 = 15;
	public static final int 챌린지_개수 = 7;
	static final String 세이브파일 = "save.dat";

	static final ccColor3B[] 컬러 = {
		new ccColor3B(255, 90, 90), new ccColor3B(255, 160, 60), new ccColor3B(250, 220, 60),
		new ccColor3B(140, 220, 70), new ccColor3B(60, 200, 140), new ccColor3B(70, 200, 230),
		new ccColor3B(80, 130, 255), new ccColor3B(150, 100, 255), new ccColor3B(230, 90, 220),
		new ccColor3B(200, 200, 200)
	};

	private static G m_instance;

	public int m_i게임챌린지 = 1;
	public int m_i게임레벨 = 1;
	public int m_i하트;
	public int m_i광고카운트;
	public boolean m_b충전팝업;
	public boolean m_b성공;
	public int[][] m_arr레벨점수 = new int[챌린지_개수][레벨_개수];

	public static G GetInstance() {
		if(m_instance == null)
			m_instance = new G();
		return m_instance;
	}

	public void Destroy() {
		m_instance = null;
	}

	public ccColor3B fn_챌린지컬러(int n) {
		return 컬러[n - 1];
	}

	public int fn_레벨점수(int 챌린지, int 레벨) {
		return m_arr레벨점수[챌린지 - 1][레벨 - 1];
	}

	public void fn_레벨점수_세팅(int 챌린지, int 레벨, int 점수) {
		m_arr레벨점수[챌린지 - 1][레벨 - 1] = 점수;
	}

	/**
	 * The stars of a level from its best hearts; 0 for a level with no score.
	 */
	public int fn_레벨별점(int 챌린지, int 레벨) {
		return fn_레벨별점(fn_레벨점수(챌린지, 레벨));
	}

	/**
	 * The stars of a won run: 3 with every heart, 2 with more than half, else 1.
	 */
	public int fn_레벨별점(int 하트) {
		if(하트 <= 0)
			return 0;
		if(하트 >= 하트_개수)
			return 3;
		return (하트 * 2 > 하트_개수) ? 2 : 1;
	}

	public int fn_챌린지점수(int 챌린지) {
		int 합 = 0;
		for(int 점수 : m_arr레벨점수[챌린지 - 1])
			if(점수 > 0)
				합 += 점수;
		return 합;
	}

	/**
	 * Opens the level after the current one; after a challenge's last level, the next
	 * challenge's first.
	 */
	public void fn_다음레벨_오픈() {
		if(m_i게임레벨 < 레벨_개수)
			fn_오픈(m_i게임챌린지, m_i게임레벨 + 1);
		else if(m_i게임챌린지 < 챌린지_개수)
			fn_오픈(m_i게임챌린지 + 1, 1);
	}

	void fn_오픈(int 챌린지, int 레벨) {
		if(fn_레벨점수(챌린지, 레벨) == -2)
			fn_레벨점수_세팅(챌린지, 레벨, -1);
	}

	public void fn_다음레벨_게임시작() {
		if(m_i게임레벨 < 레벨_개수)
			m_i게임레벨++;
		else if(m_i게임챌린지 < 챌린지_개수) {
			m_i게임챌린지++;
			m_i게임레벨 = 1;
		} else {
			// No level after the last: back to the level select.
			S.SceneManager.CallScene(4);
			return;
		}
		S.SceneManager.CallScene(5);
	}

	/**
	 * Without a save file only challenge 1 level 1 is open.
	 */
	public void fn_세이브파일로드() {
		for(int[] 레벨점수 : m_arr레벨점수)
			Arrays.fill(레벨점수, -2);
		m_arr레벨점수[0][0] = -1;

		File file = new File(AceHelper.DATADIR_PATH + 세이브파일);
		if(!file.exists())
			return;
		try(DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			for(int[] 레벨점수 : m_arr레벨점수)
				for(int i = 0; i < 레벨_개수; i++)
					레벨점수[i] = in.readInt();
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

	public void fn_세이브파일저장() {
		try(DataOutputStream out = new DataOutputStream(new FileOutputStream(AceHelper.DATADIR_PATH + 세이브파일))) {
			for(int[] 레벨점수 : m_arr레벨점수)
				for(int 점수 : 레벨점수)
					out.writeInt(점수);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
}
