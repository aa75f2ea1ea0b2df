/*
 * Activity whose content is a single empty LinearLayout built in code, with no layout resource and
 * no children.
 */
package com.example.widget.test1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public class Shortcuts extends Activity{ 
    
   protected void onCreate(Bundle savedInstanceState) { 
    super.onCreate(savedInstanceState);
    LinearLayout view = new LinearLayout(this.getApplicationContext());
    this.setContentView(view); 
   } 
   
}
