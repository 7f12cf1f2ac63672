/*
 * Reuses the edit layout: a tap on save trims the text, then either shows a toast and stays when
 * nothing is left, or sends the text as plain text through a chooser and closes.
 */
package fei.ri.xfive.activty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kan.diqwet.xiaoshuo.R;

/**
 * Hands the typed feedback to an app the user picks; an empty field is refused.
 */
public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        EditText content = findViewById(R.id.content);
        content.setHint("请输入您的意见或建议");
        findViewById(R.id.save).setOnClickListener(v -> {
            // Trimming makes a field of only spaces count as empty.
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, "意见反馈"));
            // Finishes right after starting the chooser, so leaving the chosen app does not come
            // back to this screen.
            finish();
        });
    }
}
