/*
 * One editor for diary notes. With pos 1 it loads into the field the first note whose perfectTime
 * matches the "type" extra. Save stores the text on that note or on a new one, then closes.
 */
package fei.ri.xfive.activty;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import fei.ri.xfive.entity.Tab3Model;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kan.diqwet.xiaoshuo.R;

import org.litepal.LitePal;

/**
 * pos 0 writes a new note; pos 1 edits the note whose perfectTime is the extra "type".
 */
public class NoteActivity extends AppCompatActivity {
    private Tab3Model note = new Tab3Model();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        EditText content = findViewById(R.id.content);
        if (getIntent().getIntExtra("pos", 0) == 1) {
            List<Tab3Model> notes = LitePal.where("perfectTime=?", getIntent().getStringExtra("type")).find(Tab3Model.class);
            // With no match the screen keeps a new note, so editing a missing note saves a fresh
            // one.
            if (!notes.isEmpty()) {
                note = notes.get(0);
                content.setText(note.content);
            }
        }
        findViewById(R.id.save).setOnClickListener(v -> {
            // Only a never-saved note lacks longTime; it gets the current milliseconds and that
            // moment formatted as the shown time, so an edited note keeps both its times and its
            // lookup key.
            if (note.longTime == null) {
                long now = System.currentTimeMillis();
                note.longTime = String.valueOf(now);
                note.perfectTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now);
            }
            note.content = content.getText().toString();
            note.save();
            finish();
        });
    }
}
