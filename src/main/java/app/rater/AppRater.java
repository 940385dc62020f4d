/*
 * Decides when to ask the user to rate the app, and shows the dialog that asks. onAppLaunch must
 * run first in each process, because it fills the shared static fields packageName, prefs and
 * edit, and openStorePage writes through them. Launch counts and the never/later/rate flags live
 * in the "apprater" preferences and so outlast the process. laterCount and dismissCount are plain
 * static ints that start again at zero. The dialog's buttons store the user's choice, and
 * onAppLaunch reads it back on later launches through the "later" flag.
 */
package app.rater;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class AppRater



{

    /**
     * Kept in memory only, so a new process starts it at 0; while it is 0, the last branch of
     * onAppLaunch's later check shows the dialog on every launch.
     */
    private static int dismissCount;
    /**
     * Null until onAppLaunch assigns it.
     */
    public   static SharedPreferences prefs;
    /**
     * Not saved, so it restarts at 0 with the process; onAppLaunch moves it between 0 and 4 on
     * launches where "later" is stored.
     */
    public static int laterCount=0;
   /**
    * Made by onAppLaunch from prefs; openStorePage writes through it, so that method depends on
    * onAppLaunch having run.
    */
   public  static SharedPreferences.Editor edit;

    /**
     * Increments the dismiss count. While it is below 1, the "later" check in
     * onAppLaunch may show the rate dialog. A stored "never" shows it no more.
     */
    public static  void incrementDismissCount()
    {
        dismissCount++;
        Log.e("IIIIII",dismissCount+":");
    }

    /**
     * Method to open the PlayStore to the specified Android app.
     *
     * This sets the rate flag to true and clears the never and later flags.
     *
     * @param context The context of the current Activity
     */
    public static void openStorePage(Context context) {

        Log.e("rate","RATEEEEEE");
        // If no app handles market: URIs, the store's web page opens instead.
        try {
            // packageName is the value the last onAppLaunch call stored.
            context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // With "later" cleared, onAppLaunch's later branch stops running on following launches;
        // commit writes these values before returning.
        edit.putBoolean("rate", true);
        edit.putBoolean("never", false);
        edit.putBoolean("later", false);
         edit.commit();
    }

    /**
     * Display the rate dialog
     *
     * @param context The context of the current Activity
     */
    public static void showRateDialog(final Context context,final SharedPreferences.Editor editor,Drawable icon,String appName)
    {
        // A new dialog is built on each call, so two calls in one launch show two dialogs.
        final Dialog dialog = new Dialog(context);

        dialog.setTitle("Rate " + appName);
        // Back presses and outside taps leave the dialog open, so one of the three buttons has to
        // close it.
        dialog.setCancelable(false);

        // Each id looked up below must exist in this layout: findViewById returns null for an
        // absent id, and the next call on the result would throw.
        dialog.setContentView(Layouts.mydialog);
        TextView title  = dialog.findViewById(ViewIds.dialog_rating_title);
        ImageView iconView = dialog.findViewById(ViewIds.dialog_rating_icon);
        title.setText("Rate "+appName);
        iconView.setImageDrawable(icon);
        Button never = dialog.findViewById(ViewIds.dialog_never);
        Button later = dialog.findViewById(ViewIds.dialog_Remind_later);
        Button submit = dialog.findViewById(ViewIds.dialog_submit);

        never.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                // With a null editor, choosing never only closes the dialog and stores nothing.
                if (editor != null) {
                    editor.putBoolean("never", true);
                    editor.putBoolean("later", false);
                    editor.putBoolean("rate", false);
                    editor.commit();

                }
                dialog.dismiss();
            }
        });


       later.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Storing "later" as true is what makes onAppLaunch enter its later branch on
               // following launches.
               editor.putBoolean("never", false);
               editor.putBoolean("later", true);
               editor.putBoolean("rate", false);
               editor.commit();
               dialog.dismiss();
           }


       });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // openStorePage writes through the static edit, not through this editor; when the
                // call comes from onAppLaunch, both are the same object.
                openStorePage(context);
                dialog.dismiss();
            }
        });

        // Context.getDrawable(int) exists from API level 21, so this line needs that level or
        // later.
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(Drawables.rounded_rectangle));
        dialog.show();
    }

    private static String packageName;

    /**
     * Counts this launch, records the first launch time, and shows the rate dialog on the third
     * launch or under the later rules below; each call replaces prefs and edit with fresh objects.
     */
    public static void onAppLaunch(final Context context,Drawable icon,final String appName)
    {
        packageName= context.getPackageName();
        Log.e("PACKKK",packageName);
            prefs =context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
            edit = prefs.edit();

            // Missing keys read as 0, so the first launch stores 1.
            long launchCount = prefs.getLong("launch_count",0)+1;
              edit.putLong("launch_count", launchCount);

            long laterLaunchCount = prefs.getLong("lau_later",0)+1;
            edit.putLong("lau_later", laterLaunchCount);

            // This commit saves the counts; the first-launch time put just below waits for the
            // commit at the end.
            edit.commit();
            Long date_firstLaunch = prefs.getLong("date_firstlaunch",0);
            // 0 means no time was recorded yet, so only the first launch stores the current time.
            if (date_firstLaunch==0) {
                date_firstLaunch = System.currentTimeMillis();
                edit.putLong("date_firstlaunch", date_firstLaunch);
            }
        Log.e("Luanch_count",launchCount+"::");

            // Prompt on the third launch
            if (launchCount == 3) {
                // Because the test is equality, launch 4 and every launch after it skip this
                // branch.
                Log.e("ContentValues", "app_launched: " + launchCount);
                AppRater.showRateDialog(context, edit,icon,appName);
            }
            // The flag is true only after the later button was pressed and before never or submit
            // cleared it.
            if(prefs.getBoolean("later",false))
            {
                Log.e("LAA","teer"+laterCount);
                // Example: with dismissCount 0 and laterCount 0, laterCount becomes 1, the last
                // branch shows the dialog and resets it to 0, so every such launch shows it. After
                // incrementDismissCount has run, laterCount climbs 1, 2, 3, the dialog shows at 3,
                // and the next launch takes it to 4, which resets it to 1.
                laterCount++;
                if(laterCount>3)
                {
                    Log.e("LAA","teer"+laterCount);
                    laterCount=1;
                }
                else if(laterCount==3)
                {
                    Log.e("LAA","teer"+laterCount);
                    AppRater.showRateDialog(context, edit,icon,appName);
                }
              else if(dismissCount<1)
                {
                    Log.e("LAA","teer"+laterCount);
                    laterCount=0;
                    AppRater.showRateDialog(context, edit,icon,appName);
                }
            }
            // This runs before any dialog button can be pressed, since show returns at once; the
            // buttons commit their own choices.
            edit.commit();
        }

    }
