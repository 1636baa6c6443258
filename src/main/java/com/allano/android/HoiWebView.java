/*
 * Hosts a full-screen web page whose address comes from the launching Intent, layering a
 * horizontal progress bar and a close image over a WebView inside one FrameLayout. The "Url" extra
 * is loaded, and the "Visible" extra decides whether the WebView is shown after it starts hidden.
 * Back presses and the close image both step back through web history before finishing the
 * activity. Navigating to one fixed image address closes the activity instead of loading it.
 */
package com.allano.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;

public class HoiWebView extends Activity {

	private ImageView closeButton;
	WebView webView;
	ProgressBar progressBar;
	private boolean loadStarted;
	
	@Override
	public void onBackPressed() {
		// Web history is used up first; only when the WebView cannot go back does the activity
		// itself close.
		if(webView.canGoBack()) {
			webView.goBack();
		} else {
	    	super.onBackPressed();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		 
		webView = new WebView(this);
		
		FrameLayout layout = new FrameLayout(this);
		this.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT)); 
		
		layout.addView(webView,new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, 
				0)); 
		
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(false);
		settings.setJavaScriptEnabled(true);
		
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading (WebView view, String url) {
				// This exact address acts as a close signal: the view is hidden and the activity
				// finishes, and returning true keeps the WebView from loading it.
				if(url.equals("http://www.gamesite.example/pics/app_logo.png")) {
					runOnUiThread(new Runnable() { 
						public void run() {
							webView.setVisibility(View.GONE);
							HoiWebView.this.finish();
						}
					});
					
					return true;
				}
				
				return false;
			}
		});
		
		// Progress bar.
		progressBar = new ProgressBar(this, null,
				android.R.attr.progressBarStyleHorizontal);
		progressBar.setMax(100);
		progressBar.setVisibility(View.GONE);
		layout.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
				10));
		
		// Close button.
		closeButton = new ImageView (this);
		closeButton.setOnClickListener(new View.OnClickListener ()	{
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		Bitmap image = null;
		// The close icon is read from the classpath; an IOException while closing the stream is
		// ignored, leaving whatever bitmap was decoded.
		try (InputStream imageIn = this.getClass().getClassLoader().getResourceAsStream("web_close.png")) {
			image = BitmapFactory.decodeStream(imageIn);
		} catch (IOException e) {}

		closeButton.setImageBitmap(image);
		closeButton.setVisibility(View.VISIBLE);
		layout.addView(closeButton, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT));
			
        webView.setWebChromeClient(new WebChromeClient() {
	      public void onProgressChanged(WebView view, int progress) {
	    	  // Each callback shows the bar at the reported value, so 40 shows it at 40 of 100,
	    	  // and 100 hides it again.
	    	  HoiWebView.this.progressBar.setProgress(0);
	    	  HoiWebView.this.progressBar.setVisibility(View.VISIBLE);
	          HoiWebView.this.progressBar.setProgress(progress);
	          if(progress == 100) {
	             HoiWebView.this.progressBar.setVisibility(View.GONE);
	          }
	      }
	      
	    });
        

    	// The WebView stays hidden unless the Visible extra is true, since that extra defaults to
    	// false.
    	webView.setVisibility(View.GONE); 
		
		Intent i = getIntent();
		final String url = i.getStringExtra("Url");
		final boolean visible = i.getBooleanExtra("Visible", false);
		
		if(url != null && !loadStarted) {
			runOnUiThread(new Runnable() { 
				public void run() {
					webView.loadUrl(url);
				}
			});
			loadStarted = true;
		}
		
		// The view was just set to GONE, so this posts a change only when visible is true.
		if(visible != (webView.getVisibility() == View.VISIBLE)){
			runOnUiThread(new Runnable() { 
				public void run() {
					webView.setVisibility(visible?View.VISIBLE:View.GONE); 
				}
			});
		}
	}
}
