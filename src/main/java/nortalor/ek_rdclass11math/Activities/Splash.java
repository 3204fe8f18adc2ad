/*
 * Shows the animated logo for about two seconds, then opens MainActivity and finishes, so Back
 * does not return to this screen.
 */
package nortalor.ek_rdclass11math.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import nortalor.ek_rdclass11math.R;

public class Splash extends AppCompatActivity {
  ImageView logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        logo=findViewById(R.id.applogo);
        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.mytransition);
        logo.startAnimation(myanim);
        // Declared final so the timer thread's run method can use it.
        final Intent i=new Intent(this,MainActivity.class);
        Thread timer=new Thread(){
            @Override
            public void run(){
                try{
                    // Sleeps for 2000 ms on a separate thread, so the UI thread stays free to draw
                    // the animation.
                    sleep(2000);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }finally {
                    // The finally block means navigation happens even if the sleep is interrupted.
                    startActivity(i);
                    finish();
                }
            }
        };
        timer.start();
    }
}
