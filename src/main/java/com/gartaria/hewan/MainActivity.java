/*
 * Plays one of twelve bundled animal sounds when the matching button on the main layout is tapped,
 * and shows a toast with the animal's name. Every click handler calls playSound with a fixed
 * number from 1 to 12. playSound tears down the previous MediaPlayer before creating a new one
 * from the matching raw resource, so only the newest clip keeps a live player. The single player
 * field is shared with the lifecycle methods: onPause pauses it and onDestroy releases it.
 */
package com.gartaria.hewan;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private static final String SUARA = "Suara";
	
	//Inisialisasi MediaPlayer
	MediaPlayer player;
	
	

    
	/**
	 * Each button is looked up once in onCreate, and its position in this list is the number its
	 * listener passes to playSound.
	 */
	Button btn1;
	Button btn2;
	Button btn3;
	Button btn4;
	Button btn5;
	Button btn6;
	Button btn7;
	Button btn8;
	Button btn9;
	Button btn10;
	Button btn11;
	Button btn12;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
		
		
		
		
		// These lookups must come after setContentView, since the ids belong to activity_main; the
		// order pairs btn1 with the ayam view, btn2 with bebek, and so on down to btn12 with
		// elang.
		btn1 = findViewById(R.id.ayam);
		btn2 = findViewById(R.id.bebek);
		btn3 = findViewById(R.id.kalkun);
		btn4 = findViewById(R.id.puyuh);
		btn5 = findViewById(R.id.beo);
		btn6 = findViewById(R.id.angsa);
		btn7 = findViewById(R.id.merak);
		btn8 = findViewById(R.id.merpati);
		btn9 = findViewById(R.id.owl);
		btn10 = findViewById(R.id.camar);
		btn11 = findViewById(R.id.cendrawasi);
		btn12 = findViewById(R.id.elang);
	

        // Each listener only forwards a fixed number, so adding an animal needs a new button, a
        // new listener number and a branch in playSound with that same number.
        btn1.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(1);
                    }
                });
				
				 btn2.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(2);
                    }
                });
				
				btn3.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(3);
                    }
                });
				
				btn4.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(4);
                    }
                });
				
				btn5.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(5);
                    }
                });
				
				btn6.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(6);
                    }
                });
				
				btn7.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(7);
                    }
                });
				
				btn8.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(8);
                    }
                });
				
				btn9.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(9);
                    }
                });
				
				btn10.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(10);
                    }
                });
				
				btn11.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(11);
                    }
                });
				
				btn12.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        playSound(12);
                    }
                });
    }
	@Override
	public void onPause() {
		// Before any click, player is null and player.pause() throws; the empty catch swallows
		// that, and super.onPause() has already run because it comes first in the try.
		try
		{
			super.onPause();
			player.pause();
		} catch (Exception e) {}

	}

	@Override
	public void onDestroy() {
		// The last clip's player is released with the screen; before any click there is none.
		super.onDestroy();
		if (player != null) {
			player.release();
		}
	}
	
	/**
	 * The id chooses both the toast text and the raw clip; for example, id 3 shows "Suara kalkun"
	 * and loads R.raw.kalkun.
	 */
	private void playSound(int id) {
        // Stops and releases the previous player so its resources are freed before the field is
        // overwritten. On the first click player is still null, so the first call throws and the
        // catch shows the "Masuk Exception" toast; the new clip still plays afterwards.
        try {
			 player.isPlaying();
            player.stop();
            player.release();
			
        } catch (Exception e) {
			Toast.makeText(this, "Masuk Exception", Toast.LENGTH_LONG).show();
        }
		
        // These are separate ifs rather than else-if, but each tests a different id, so exactly
        // one branch runs for any id from 1 to 12.
        if (id==1) {
            Toast.makeText(this, "Suara ayam", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.ayam);
        }
		if (id==2) {
            Toast.makeText(this, "Suara bebek", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.bebek);
			
        }if (id==3) {
            Toast.makeText(this, "Suara kalkun", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.kalkun);
			
        }
		if (id==4) {
            Toast.makeText(this, "Suara Puyuh", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.puyuh);
			
        }
		if (id==5) {
            Toast.makeText(this, "Suara beo", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.beo);
			
        }
		if (id==6) {
            Toast.makeText(this, "Suara angsa", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.angsa);
			
        }
		if (id==7) {
            Toast.makeText(this, "Suara merak", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.merak);
			
        }
		if (id==8) {
            Toast.makeText(this, "Suara merpati", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.merpati);
			
        }
		if (id==9) {
            Toast.makeText(this, "Suara owl", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.owl);
			
        }
		if (id==10) {
            Toast.makeText(this, "Suara camar", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.camar);
			
        }
		if (id==11) {
            Toast.makeText(this, "Suara cendrawasi", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.cendrawasi);
			
        }
		if (id==12) {
            Toast.makeText(this, "Suara elang", Toast.LENGTH_LONG).show();
            player = MediaPlayer.create(this, R.raw.elang);
			
        }

            // MediaPlayer.create returns a player that is already prepared, so start can be called
            // straight away; with looping off, the clip plays once.
            player.setLooping(false);
            player.start();
    }
		
    
}
