/*
 * Text screen that chooses its content from the "typeId" intent extra. For "privacy" it sets the
 * title and renders the "privacy_policy" preference as HTML; the back button is handled by
 * PrivacyBackClickListener.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;

public class PrivacyActivity extends AppCompatActivity {
    public PreferenceStore preferences;
    public TextView titleView, bodyView;
    public ImageView backButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        preferences = new PreferenceStore(this);
        titleView = findViewById(R.id.titlePrivacyId);
        bodyView = findViewById(R.id.textPrivacyId);
        backButton = findViewById(R.id.privacyBackBtn);
        final String id = getIntent().getStringExtra("typeId");
        // typeId must be present in the intent, because equals is called on it directly.
        if (id.equals("privacy")) {
            titleView.setText("Privacy Policy");
            // Html.fromHtml turns the stored markup into styled text, so the preference holds HTML
            // rather than plain text.
            bodyView.setText(Html.fromHtml(preferences.getString("privacy_policy")));
        } else if (id.equals("terms")) {
        }
        backButton.setOnClickListener(new PrivacyBackClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
