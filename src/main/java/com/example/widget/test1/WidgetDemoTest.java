/*
 * Activity that builds its screen in code: an empty LinearLayout becomes the content view, and one
 * TextView carrying a fixed label is added to it.
 */
package com.example.widget.test1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WidgetDemoTest  extends Activity {
       protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout view = new LinearLayout(this.getApplicationContext());
        this.setContentView(view);
        
        // Both views are created with the application context instead of the activity.
        TextView textview = new TextView(this.getApplicationContext());
        textview.setText("\u6769\u65bf\u6d16\u5997\u5c84\u6f70\u95c0\u630e\u5bdc\u5997\u5c84\u6f70\u951b\u5c80\u52a7\u935a\u5ea2\u574a\u9354\u7213idget \u93c8\ufffd\u935a\u5ea8\ufffd\u590b\u5ae8\u6769\u6b0e\u91dc\u6924\u572d\u6d30");
        view.addView(textview);
       }
}
