/*
 * Opens from start with a category tag and an image address. It loads the address into the header
 * with Glide and fills a two-column grid from the wallpapers that Bizhi finds for the tag.
 */
package fei.ri.xfive.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import fei.ri.xfive.adapter.GridAdapter;
import fei.ri.xfive.entity.Bizhi;

import kan.diqwet.xiaoshuo.R;

/**
 * One wallpaper category: its image as the header above its wallpapers in two columns.
 */
public class BzlistActivity extends AppCompatActivity {
    /**
     * The two extras written here are the only input onCreate reads; a tag that matches no
     * category gives an empty grid under the header.
     */
    public static void start(Context context, String tag, String imgurl) {
        context.startActivity(new Intent(context, BzlistActivity.class).putExtra("tag", tag).putExtra("imgurl", imgurl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bzlist);
        Glide.with(this).load(getIntent().getStringExtra("imgurl")).into((ImageView) findViewById(R.id.header));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        GridAdapter adapter = new GridAdapter();
        // Reads the category's assets file on the main thread each time the screen is created.
        adapter.setList(Bizhi.getlist(getIntent().getStringExtra("tag")));
        rv.setAdapter(adapter);
    }
}
