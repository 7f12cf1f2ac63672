/*
 * Has no layout of its own: on first creation it opens the system document picker for text files.
 * When a file comes back it stores a BookModel with the file's display name and uri, posts
 * AddBookSuccessEvent and closes.
 */
package fei.ri.xfive.activty;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.appcompat.app.AppCompatActivity;

import fei.ri.xfive.entity.AddBookSuccessEvent;
import fei.ri.xfive.entity.BookModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user pick a text file, puts it on the shelf and tells the shelf through EventBus.
 */
public class InputActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, so a recreated activity does not open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("text/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Taking the persistable grant keeps read access to the uri after restarts, so the
            // stored path can still be opened later.
            if ((data.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0) {
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            BookModel book = new BookModel();
            // Falls back to the uri's last segment when the provider gives no display name; a null
            // cursor is allowed in try-with-resources and simply skips the close.
            book.name = uri.getLastPathSegment();
            try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    book.name = cursor.getString(0);
                }
            }
            book.path = uri.toString();
            book.save();
            EventBus.getDefault().post(new AddBookSuccessEvent(true));
        }
        // Runs on cancel too, so the activity never stays open without a picked file.
        finish();
    }
}
