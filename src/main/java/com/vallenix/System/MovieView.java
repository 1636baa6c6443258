/*
 * Offers a Destroy method that does nothing when called.
 */
package com.vallenix.System;

public class MovieView {
	public void Destroy() {
	}
}
