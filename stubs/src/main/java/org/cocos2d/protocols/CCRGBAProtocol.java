// Stand-in for the cocos2d-android engine (not the real library).
package org.cocos2d.protocols;

public interface CCRGBAProtocol {
	void setOpacity(int opacity);
}
