// Stand-in for Millennial Media's Android ad SDK: why a request failed.
package com.millennialmedia.android;

public class MMException extends Exception {
	public MMException(String message) {
		super(message);
	}
}
