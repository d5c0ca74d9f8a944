/*
 * Lets the user pick a reminder sound from a list, and saves the choice only when the Done menu
 * item is tapped. onCreate reads the saved position, the saved name and the ad-removed flag from
 * shared preferences. initView then builds the name list and a matching array of raw sound ids,
 * and hands them to the inner adapter. Each row tap moves the highlight, updates the pending
 * choice (soundIndex, selectedSoundsName) and either plays a preview or opens the purchase sheet.
 * The Up button closes the screen without saving.
 */
package com.dorneto.water.reminder.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.inAppBilling.AppPurchase;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.dorneto.water.reminder.utils.AppLog;
import com.dorneto.water.reminder.utils.DW_Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Reminder_Sounds_Activity extends AppCompatActivity {

    private RecyclerView rvSoundsList;
    private RecyclerView.LayoutManager mLayoutManager;
    private Button btn_ok;
    private MediaPlayer mediaPlayer;
    private List<String> remindeSounds_list;
    /**
     * Raw sound resource ids copied from DW_Constants.reminder_sounds_list. Entry i is the sound
     * previewed for row i, so its order must match the name array.
     */
    private int[] remindeSounds_raw;
    /**
     * True when the stored Ad_Remove_Count flag is set; then every sound can be chosen, otherwise
     * only the default and classic names can.
     */
    private boolean Ad_Remove_List_Flag;
    private ActionBar mActionBar;
    /**
     * Row drawn as selected. It follows every tap, even on a locked sound, so it can differ from
     * soundIndex.
     */
    private int index = 0;
    private final int reminderSound = 0;
    /**
     * Pending choice that Done writes to preferences; each tap sets it together with soundIndex.
     */
    private String selectedSoundsName = "";
    private int soundIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_alert_sounds);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setTitle(getString(R.string.str_reminder_sounds));
        // Stores the singleton in the static field that the click handler and
        // onOptionsItemSelected read later, so it must be set before any row can be tapped.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(Reminder_Sounds_Activity.this);
        Ad_Remove_List_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);
        // The saved position becomes the highlighted row when the screen opens, and the choice
        // Done saves until a row is tapped. It is 0 when nothing was saved yet.
        index = SharedPreferenceUtils.sharedPreferenceUtils.getInt("REMIDER_SOUND_POS", 0);
        soundIndex = index;
        selectedSoundsName = SharedPreferenceUtils.sharedPreferenceUtils.getString("REMIDER_SOUND_NAME", "");
        initView();
    }

    private void initView() {
        rvSoundsList = findViewById(R.id.rvSoundsList);
        btn_ok = findViewById(R.id.btn_ok);
        // Names come from a string resource and ids from DW_Constants, and both are read by
        // position, so the name and raw id at position i must refer to the same sound.
        remindeSounds_raw = new int[DW_Constants.reminder_sounds_list.length];
        remindeSounds_list = new ArrayList<>();
        List<String> asList = Arrays.asList(getResources().getStringArray(R.array.reminder_sounds_list));

        for (int i = 0; i < asList.size(); i++) {
            remindeSounds_list.add(asList.get(i));
        }

        for (int i = 0; i < DW_Constants.reminder_sounds_list.length; i++) {
            remindeSounds_raw[i] = DW_Constants.reminder_sounds_list[i];
        }

        Reminder_Sounds_List_Adapter adapter = new Reminder_Sounds_List_Adapter(Reminder_Sounds_Activity.this, remindeSounds_list);
        rvSoundsList.setHasFixedSize(true);
        rvSoundsList.addItemDecoration(new DividerItemDecoration(Reminder_Sounds_Activity.this, DividerItemDecoration.VERTICAL));
        mLayoutManager = new LinearLayoutManager(Reminder_Sounds_Activity.this);
        rvSoundsList.setLayoutManager(mLayoutManager);
        rvSoundsList.setAdapter(adapter);
    }

    /**
     * Renders one row per sound name. It reads and writes the activity's index, soundIndex,
     * selectedSoundsName and list fields directly instead of keeping its own copies.
     */
    public class Reminder_Sounds_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Activity activity;
        private final LayoutInflater layoutInflater =
                (LayoutInflater) Reminder_Sounds_Activity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public Reminder_Sounds_List_Adapter() {
        }

        public Reminder_Sounds_List_Adapter(Activity activity_, List<String> remindeSounds_list) {
            // Assigns the given list to the activity's field, so the adapter and the activity
            // share one list; getItemCount reads that same field.
            Reminder_Sounds_Activity.this.remindeSounds_list = remindeSounds_list;
            activity = activity_;
        }

        public void updateData(List<String> remindeSounds_list) {
            // Replacing the shared list and notifying makes every row rebind from the new names.
            Reminder_Sounds_Activity.this.remindeSounds_list = remindeSounds_list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return remindeSounds_list.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // View type 1 inflates a native ad row; any other value inflates a sound row.
            if (viewType == 1) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.medium_rectangle_view_without_card, viewGroup, false);
                return new Reminder_Sounds_List_Adapter.MyAdsViewHolder(v);
            } else {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_reminder_sounds, viewGroup, false);
                return new Reminder_Sounds_List_Adapter.MyViewHolder(v);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                try {
                    MyAdsViewHolder viewHolder = (MyAdsViewHolder) holder;
                    // An ad is filled in only while the ad-removed flag is false.
                    if (!Ad_Remove_List_Flag) {
                        AppAdmob.Companion.populateNativeAdRowView(activity, activity, viewHolder.medium_rectangle_view, R.layout.ad_unified);
                    }
                } catch (Exception e) {
                    AppLog.e("Date_Fromat_dd_mmm_yyyy " + e);
                }
            } else {
                MyViewHolder viewHolder = (MyViewHolder) holder;
                try {
                    viewHolder.txt_sounds_name.setText(remindeSounds_list.get(position));
                    Log.e("txt_sounds_name", "= " + remindeSounds_list.get(position));

                    // Without the ad-removed flag, only rows whose name matches the default or
                    // classic string, ignoring case, get the note icon, and the rest get the
                    // unlock icon. With the flag set, every row shows the note.
                    if (!Ad_Remove_List_Flag) {
                        if (remindeSounds_list.get(position).equalsIgnoreCase(getString(R.string.str_default)) || remindeSounds_list.get(position).equalsIgnoreCase(getString(R.string.str_classic))) {
                            viewHolder.img_lock_sounds.setImageResource(R.mipmap.musical_note);
                        } else {
                            viewHolder.img_lock_sounds.setImageResource(R.mipmap.unlock);
                        }
                    } else {
                        viewHolder.img_lock_sounds.setImageResource(R.mipmap.musical_note);
                    }
                    // Only the row equal to index gets the blue text, radio_on and primary tint.
                    // Because every tap calls notifyDataSetChanged, the previously highlighted row
                    // is redrawn grey.
                    if (index == position) {
                        viewHolder.txt_sounds_name.setTextColor(Color.parseColor("#1793e2"));
                        viewHolder.img_select_sounds.setImageResource(R.mipmap.radio_on);
                        viewHolder.img_lock_sounds.setColorFilter(getResources().getColor(R.color.colorPrimary));
                    } else {
                        viewHolder.txt_sounds_name.setTextColor(Color.parseColor("#636363"));
                        viewHolder.img_select_sounds.setImageResource(R.mipmap.radio_off);
                        viewHolder.img_lock_sounds.setColorFilter(getResources().getColor(R.color.dark_grey_font_color));
                    }

                    // The position is stored as the view tag and read back in onClick, so the
                    // listener uses the position from the most recent bind.
                    viewHolder.ll_main.setTag(position);
                    viewHolder.ll_main.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // index follows the tapped row whether or not its sound is locked, so
                            // the highlight can move to a row that Done will not save.
                            index = Integer.parseInt(view.getTag().toString());
                            notifyDataSetChanged();
                            if (!Ad_Remove_List_Flag) {
                                // Locked sounds keep the previously saved selection
                                int currentPos = SharedPreferenceUtils.sharedPreferenceUtils.getInt("REMIDER_SOUND_POS");
                                String currentSoundName = SharedPreferenceUtils.sharedPreferenceUtils.getString("REMIDER_SOUND_NAME");
                                // Default and classic are mapped to positions 0 and 1, so the
                                // saved name and position match the tapped row only when the array
                                // lists them first and second. Example: tapping a locked row 4
                                // while the saved position is 1 leaves soundIndex at 1, so Done
                                // stores 1 again.
                                if (remindeSounds_list.get(index).equalsIgnoreCase(getString(R.string.str_default))) {
                                    selectedSoundsName = remindeSounds_list.get(0);
                                    soundIndex = 0;
                                } else if (remindeSounds_list.get(index).equalsIgnoreCase(getString(R.string.str_classic))) {
                                    selectedSoundsName = remindeSounds_list.get(1);
                                    soundIndex = 1;
                                } else {
                                    selectedSoundsName = currentSoundName;
                                    soundIndex = currentPos;
                                }
                            } else {
                                // With the flag set, whichever row was tapped becomes the pending
                                // choice.
                                selectedSoundsName = remindeSounds_list.get(index);
                                soundIndex = index;

                            }
                            // For the preview, the default name plays the system default
                            // notification sound and the classic name plays its raw id. Any other
                            // name plays its raw id only when the flag is set; otherwise it opens
                            // the purchase bottom sheet.
                            if (remindeSounds_list.get(index).equalsIgnoreCase(getString(R.string.str_default))) {
                                try {
                                    // MediaPlayer.create returns null when the sound cannot be
                                    // prepared, which the check handles; the player releases
                                    // itself once playback completes.
                                    mediaPlayer = MediaPlayer.create(Reminder_Sounds_Activity.this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                    if (mediaPlayer != null) {
                                        mediaPlayer.start();
                                        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                    }

                                } catch (Exception e) {

                                }
                            } else if (remindeSounds_list.get(index).equalsIgnoreCase(getString(R.string.str_classic))) {
                                playReminderSounds(remindeSounds_raw[index]);
                            } else {
                                if (!Ad_Remove_List_Flag) {
                                    AppPurchase.Companion.openInAppPurchaseBottomFragment(Reminder_Sounds_Activity.this);
                                } else {
                                    playReminderSounds(remindeSounds_raw[index]);
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    Log.e("MyViewHolder Exception", "::" + e);
                }
            }
        }


        @Override
        public int getItemViewType(int position) {
            // Every position reports type 2, so creating and binding always take the sound-row
            // branch.
            return 2;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_main;
            TextView txt_sounds_name;
            ImageView img_lock_sounds, img_select_sounds;

            /**
             * Looks up the row's name text, lock and radio icons, and the clickable container that
             * onBindViewHolder tags with the position.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                txt_sounds_name = itemView.findViewById(R.id.txt_sounds_name);
                img_lock_sounds = itemView.findViewById(R.id.img_lock_sounds);
                img_select_sounds = itemView.findViewById(R.id.img_select_sounds);
                ll_main = itemView.findViewById(R.id.ll_main);
            }
        }

         /* Medium nativeAd */

        public class MyAdsViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout medium_rectangle_view, ll_native_ads_main;

            public MyAdsViewHolder(View view) {
                super(view);
                // Holds the container into which the native ad row view is populated.
                medium_rectangle_view = view.findViewById(R.id.medium_rectangle_view);

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes without saving. Done writes soundIndex and selectedSoundsName under the same
        // keys that onCreate reads, then closes.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.done:
                SharedPreferenceUtils.sharedPreferenceUtils.putInt("REMIDER_SOUND_POS", soundIndex);
                SharedPreferenceUtils.sharedPreferenceUtils.putString("REMIDER_SOUND_NAME", selectedSoundsName);
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void playReminderSounds(int soundResId) {
        // Each call creates a new player and overwrites the field; an earlier player is left to
        // release itself when it completes.
        mediaPlayer = MediaPlayer.create(Reminder_Sounds_Activity.this, soundResId);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates menu_done and shows the Done item, which is what lets onOptionsItemSelected
        // save the choice.
        inflater.inflate(R.menu.menu_done, menu);
        menu.findItem(R.id.done).setVisible(true);
        return true;
    }

}
