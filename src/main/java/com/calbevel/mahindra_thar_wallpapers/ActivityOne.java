/*
 * Shows one screen whose text view displays the "info" string extra from the intent that started
 * it.
 */
package com.calbevel.mahindra_thar_wallpapers;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityOne extends AppCompatActivity {

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);

        TextView txtInfo = findViewById(R.id.txtInfo);

        // Only the "info" extra is read; if it is absent, getStringExtra returns null and the text
        // view is shown empty.
        if (getIntent() != null) {
            txtInfo.setText(getIntent().getStringExtra("info"));
        }

    }
}
