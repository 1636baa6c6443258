// Stand-in for Millennial Media's Android ad SDK: an ad that a request listener hears of.
package com.millennialmedia.android;

public interface MMAd {
}
