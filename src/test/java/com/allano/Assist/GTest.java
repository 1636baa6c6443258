/*
 * Sets every m_arr레벨점수 entry to -2, then checks fixed results of fn_레벨별점 for each heart count, of
 * fn_레벨점수_세팅 and of fn_챌린지점수.
 */
package com.allano.Assist;

import static org.junit.Assert.*;

import org.junit.Test;

public class GTest {
	@Test
	public void rules() {
		G g = new G();
		for(int[] c : g.m_arr레벨점수)
			java.util.Arrays.fill(c, -2);
		String s = "";
		for(int h = 1; h <= G.하트_개수; h++)
			s += g.fn_레벨별점(h);
		assertEquals("11223", s);
		g.fn_레벨점수_세팅(1, 1, 4);
		g.fn_레벨점수_세팅(1, 2, -1);
		g.fn_레벨점수_세팅(1, 3, 1);
		assertEquals(2, g.fn_레벨별점(1, 1));
		assertEquals(0, g.fn_레벨별점(1, 2) + g.fn_레벨별점(1, 4));
		assertEquals(5, g.fn_챌린지점수(1));
	}
}
