// Stand-in for Millennial Media's Android ad SDK: what a fetch tells of its request.
package com.millennialmedia.android;

public interface RequestListener {
	void requestCompleted(MMAd ad);

	void requestFailed(MMAd ad, MMException e);
}
