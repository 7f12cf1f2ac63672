/*
 * Shows one of two fixed texts with its title, chosen by the int extra that start sets.
 */
package fei.ri.xfive.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kan.diqwet.xiaoshuo.R;

/**
 * type 0 shows the privacy policy, 1 the user agreement.
 */
public class PrivacyActivity extends AppCompatActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Any value other than 0, such as 1 or 5, shows the agreement; a missing extra counts as 0
        // and shows the policy.
        boolean policy = getIntent().getIntExtra("type", 0) == 0;
        ((TextView) findViewById(R.id.title)).setText(policy ? R.string.privacy_title : R.string.agreement_title);
        ((TextView) findViewById(R.id.text)).setText(policy ? R.string.privacy_text : R.string.agreement_text);
    }
}
