/*
 * Collects gender, body weight and wake and sleep times, and stores them through the shared
 * SharedPreferenceUtils instance before handing control back to the host activity. Gender comes
 * from three tappable images that turn a needle. Times come from four wheel pickers, and each hour
 * change is checked against the other hour through DW_Constants.difference_sleep_wake. Weight
 * comes from a horizontal RecyclerView of numeric labels that is built after layout; its scroll
 * offset is tracked in allPixels, it snaps to a whole item when scrolling stops, and the adapter
 * records the centred label as selectedWeight. Tapping start saves everything, while skip saves
 * only the times and defaults; both then set the alarm and open the main activity.
 */
package com.dorneto.water.reminder.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.HorizontalNumberPicker;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.ui.activity.Data_Entry_Activity;
import com.dorneto.water.reminder.utils.DW_Constants;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One click handler serves the gender images, start and skip, and branches on the view id.
 */
public class Data_Entry_Fragment extends Fragment implements View.OnClickListener {

    /**
     * imgGenderNiddle is turned by relative amounts on each gender tap, so its angle must stay in
     * step with selectedGender.
     */
    private ImageView imgMale, imgFemale, imgOther, imgGenderNiddle;
    /**
     * Set in onAttach and used to open the main activity once the data is saved.
     */
    private Data_Entry_Activity dataEntryActivity;
    /**
     * Also decides which Gender value the start button stores.
     */
    private int selectedGender = DW_Constants.GENDER_MALE;
    /**
     * Label of the selected weight row, written by the adapter when that row is bound. It stays
     * null until then, and a weight of 0 is saved in that case.
     */
    private String selectedWeight;
    private NumberPicker pickerWakeUpHours, pickerWakeUpMins, pickerSleepHours, pickerSleepMins;
    /**
     * The last accepted picker values. The hour listeners compare against them and fall back to
     * them, and onClick saves them.
     */
    private int wakeUpHours, wakeUpMins, sleepHours, sleepMins;
    private TextView txtSkip;
    private LinearLayout ll_start;

    /**
     * Geometry of the weight strip, set in loadData or getWeightData. pickerWidth is the measured
     * strip width and itemWidth is one label's width. sidePadding is the gap that centres one
     * item: 1080 px wide with 150 px items gives 465. firstItemWidth copies it as the padding row
     * width.
     */
    public int pickerWidth;
    public float firstItemWidth;
    public float itemWidth;
    public float sidePadding;
    /**
     * Total horizontal scroll offset in px, summed from onScrolled deltas since the last reset to
     * 0. The snap and selection math derive positions from it, so it is only right if every scroll
     * passes through that listener.
     */
    public int allPixels;
    private PickerAdapter pickerAdapter;
    private RecyclerView horizontalNumberPicker;
    /**
     * Backing list for the adapter, refilled by genWeightLabels; the adapter is given this same
     * list.
     */
    private ArrayList<HorizontalNumberPicker> horizontalNumberPickerArrayList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a static field that onClick writes through, so it has to be set before any
        // click.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(getActivity());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a Data_Entry_Activity; any other host makes this cast throw a
        // ClassCastException.
        dataEntryActivity = (Data_Entry_Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_entry, container, false);
        imgMale = view.findViewById(R.id.imgMale);
        imgFemale = view.findViewById(R.id.imgFemale);
        imgOther = view.findViewById(R.id.imgOther);
        imgGenderNiddle = view.findViewById(R.id.imgGenderNiddle);
        txtSkip = view.findViewById(R.id.txtSkip);
        ll_start = view.findViewById(R.id.ll_start);
        horizontalNumberPicker = view.findViewById(R.id.horizontalNumberPicker);

        pickerWakeUpHours = view.findViewById(R.id.wakeUpHours);
        pickerWakeUpMins = view.findViewById(R.id.wakeUpMins);
        pickerSleepHours = view.findViewById(R.id.sleepHours);
        pickerSleepMins = view.findViewById(R.id.sleepMins);

        pickerWakeUpHours.setSelectedTextSize(R.dimen.header_text_size);
        pickerWakeUpHours.setTextSize(R.dimen.list_item_desc_size);
        pickerWakeUpMins.setSelectedTextSize(R.dimen.header_text_size);
        pickerWakeUpMins.setTextSize(R.dimen.list_item_desc_size);

        // Defaults are wake at 8:00 and sleep at 22:00, and they are saved as they are if the
        // wheels are never moved.
        wakeUpHours = 8;
        wakeUpMins = 0;

        // Hours run from 1 to 24 and wrap, so scrolling past 24 comes back to 1.
        pickerWakeUpHours.setMinValue(1);
        pickerWakeUpHours.setMaxValue(24);
        pickerWakeUpHours.setValue(wakeUpHours);
        pickerWakeUpHours.setFadingEdgeEnabled(true);
        pickerWakeUpHours.setScrollerEnabled(true);
        pickerWakeUpHours.setWrapSelectorWheel(true);
        pickerWakeUpHours.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Log.e("hours", String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));
                // A rejected hour is not stored, and the wheel goes back to the kept wakeUpHours.
                // The check is made against the current sleepHours.
                boolean isValid = DW_Constants.difference_sleep_wake(sleepHours, picker.getValue());
                if (isValid) {
                    wakeUpHours = picker.getValue();
                } else {
                    picker.setValue(wakeUpHours);
                    Toast.makeText(getActivity(), getString(R.string.str_wake_sleep_time), Toast.LENGTH_SHORT).show();
                }
            }
        });

        wakeUpMins = 0;

        // Minutes run from 0 to 59 and are accepted without any check against the sleep time.
        pickerWakeUpMins.setMinValue(0);
        pickerWakeUpMins.setMaxValue(59);
        pickerWakeUpMins.setValue(wakeUpMins);
        pickerWakeUpMins.setFadingEdgeEnabled(true);
        pickerWakeUpMins.setScrollerEnabled(true);
        pickerWakeUpMins.setWrapSelectorWheel(true);
        pickerWakeUpMins.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Log.e("hours", String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));
                wakeUpMins = picker.getValue();
            }
        });

        pickerSleepHours.setSelectedTextSize(R.dimen.header_text_size);
        pickerSleepHours.setTextSize(R.dimen.list_item_desc_size);
        pickerSleepMins.setSelectedTextSize(R.dimen.header_text_size);
        pickerSleepMins.setTextSize(R.dimen.list_item_desc_size);

        sleepHours = 22;
        sleepMins = 0;

        // Same wrapping 1 to 24 range as the wake hour wheel.
        pickerSleepHours.setMinValue(1);
        pickerSleepHours.setMaxValue(24);
        pickerSleepHours.setValue(sleepHours);
        pickerSleepHours.setFadingEdgeEnabled(true);
        pickerSleepHours.setScrollerEnabled(true);
        pickerSleepHours.setWrapSelectorWheel(true);
        pickerSleepHours.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Log.e("hours", String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));

                // Same check with the arguments in the same (sleep, wake) order as the wake
                // listener. A rejected hour leaves sleepHours, and the wheel, unchanged.
                boolean isValid = DW_Constants.difference_sleep_wake(picker.getValue(), wakeUpHours);
                if (isValid) {
                    sleepHours = picker.getValue();
                } else {
                    picker.setValue(sleepHours);
                    Toast.makeText(getActivity(), getString(R.string.str_wake_sleep_time), Toast.LENGTH_SHORT).show();
                }
            }
        });

        sleepMins = 0;

        // Like the wake minutes, sleep minutes are 0 to 59 and are not checked.
        pickerSleepMins.setMinValue(0);
        pickerSleepMins.setMaxValue(59);
        pickerSleepMins.setValue(0);
        pickerSleepMins.setValue(sleepMins);
        pickerSleepMins.setFadingEdgeEnabled(true);
        pickerSleepMins.setScrollerEnabled(true);
        pickerSleepMins.setWrapSelectorWheel(true);
        pickerSleepMins.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Log.e("hours", String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));
                sleepMins = picker.getValue();
            }
        });

        // All four taps go to onClick, which branches on the view id.
        imgMale.setOnClickListener(this);
        imgFemale.setOnClickListener(this);
        imgOther.setOnClickListener(this);
        ll_start.setOnClickListener(this);

        // Btn Skip
        txtSkip.setOnClickListener(this);

        // The picker's width is known only once it has been laid out
        horizontalNumberPicker.post(this::loadData);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtSkip) {

            // Skip stores the four times plus the default water need and a reminder interval of 1,
            // but no gender or weight.
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("wake_up_hours", wakeUpHours);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("wake_up_mins", wakeUpMins);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("sleep_hours", sleepHours);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("sleep_mins", sleepMins);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("WATER_NEED_VALUE", DW_Constants.WATER_NEED_DEFALUT_VALUE);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("REMINDER_NOTIFICATION_TIME_INTERVAL", 1);
            // Both exits end the same way: schedule the alarm, then switch to the main activity.
            DW_Constants.setAlarm(getActivity(), false);
            dataEntryActivity.startMainActivity();

        } else if (view.getId() == R.id.imgMale) {

            // The needle angle is kept relative: male is the base, other is 45 degrees on, and
            // female is 90. Each branch turns by the difference from the current choice. This
            // assumes the needle starts at the male position, matching the initial selectedGender.
            if (selectedGender != DW_Constants.GENDER_MALE) {
                if (selectedGender == DW_Constants.GENDER_FEMALE) {
                    imgGenderNiddle.setRotation(imgGenderNiddle.getRotation() - 90);
                } else if (selectedGender == DW_Constants.GENDER_OTHER) {
                    imgGenderNiddle.setRotation(imgGenderNiddle.getRotation() - 45);
                }
            }

            selectedGender = DW_Constants.GENDER_MALE;

        } else if (view.getId() == R.id.imgFemale) {

            if (selectedGender != DW_Constants.GENDER_FEMALE) {
                if (selectedGender == DW_Constants.GENDER_MALE) {
                    // From male at 0, adding 90 reaches female; from other at 45, adding 45 also
                    // lands at 90.
                    imgGenderNiddle.setRotation(imgGenderNiddle.getRotation() + 90);
                } else if (selectedGender == DW_Constants.GENDER_OTHER) {
                    imgGenderNiddle.setRotation(imgGenderNiddle.getRotation() + 45);
                }
            }

            selectedGender = DW_Constants.GENDER_FEMALE;

        } else if (view.getId() == R.id.imgOther) {

            if (selectedGender != DW_Constants.GENDER_OTHER) {
                if (selectedGender == DW_Constants.GENDER_MALE) {
                    imgGenderNiddle.setRotation(imgGenderNiddle.getRotation() + 45);
                } else if (selectedGender == DW_Constants.GENDER_FEMALE) {
                    // From female at 90, taking away 45 lands at 45, the position for other.
                    imgGenderNiddle.setRotation(imgGenderNiddle.getRotation() - 45);
                }
            }

            selectedGender = DW_Constants.GENDER_OTHER;

        } else if (view.getId() == R.id.ll_start) {

            // Each branch stores the same constant as selectedGender, so a value outside the three
            // stores nothing.
            if (this.selectedGender == DW_Constants.GENDER_MALE) {

                SharedPreferenceUtils.sharedPreferenceUtils.putInt("Gender", DW_Constants.GENDER_MALE);

            } else if (this.selectedGender == DW_Constants.GENDER_FEMALE) {

                SharedPreferenceUtils.sharedPreferenceUtils.putInt("Gender", DW_Constants.GENDER_FEMALE);

            } else if (this.selectedGender == DW_Constants.GENDER_OTHER) {

                SharedPreferenceUtils.sharedPreferenceUtils.putInt("Gender", DW_Constants.GENDER_OTHER);

            }

            if (selectedWeight != null) {
                // selectedWeight is a label from genWeightLabels, the decimal index, so parseInt
                // succeeds and the stored weight equals the selected position; row 61 saves 61.
                int weight = Integer.parseInt(selectedWeight);
                SharedPreferenceUtils.sharedPreferenceUtils.putInt("Weight", weight);
            } else {
                SharedPreferenceUtils.sharedPreferenceUtils.putInt("Weight", 0);
            }

            // Same times and defaults as the skip path.
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("wake_up_hours", wakeUpHours);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("wake_up_mins", wakeUpMins);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("sleep_hours", sleepHours);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("sleep_mins", sleepMins);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("WATER_NEED_VALUE", DW_Constants.WATER_NEED_DEFALUT_VALUE);
            SharedPreferenceUtils.sharedPreferenceUtils.putInt("REMINDER_NOTIFICATION_TIME_INTERVAL", 1);
            DW_Constants.setAlarm(getActivity(), false);
            dataEntryActivity.startMainActivity();

        }
    }

    /**
     * Posted from onCreateView, so it runs after layout when the measured width is known. It sets
     * the geometry, a horizontal layout manager, the scroll listener, the labels and the adapter.
     */
    private void loadData() {
        pickerWidth = horizontalNumberPicker.getMeasuredWidth();
        itemWidth = getResources().getDimension(R.dimen.margin_50dp);
        sidePadding = (pickerWidth - itemWidth) / 2;
        firstItemWidth = sidePadding;
        // A fresh adapter starts at offset 0, and onScrolled adds each dx from here on.
        allPixels = 0;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        horizontalNumberPicker.setLayoutManager(linearLayoutManager);
        // This listener keeps allPixels up to date and starts the snap; each call adds one more
        // listener to the view.
        horizontalNumberPicker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                synchronized (this) {
                    // Snapping happens only once a drag or fling has stopped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        calculatePositionAndScroll(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx is positive when scrolling toward higher indexes, so allPixels grows as
                // larger weights come to the centre.
                allPixels += dx;
            }
        });
        if (horizontalNumberPickerArrayList == null) {
            horizontalNumberPickerArrayList = new ArrayList<>();
        }
        genWeightLabels();
        // Padding rows get firstItemWidth, cut to an int.
        pickerAdapter = new PickerAdapter(horizontalNumberPickerArrayList, (int) firstItemWidth);
        if (horizontalNumberPicker != null) {
            // After the 1000 ms delay setAdapter below has already run, so the adapter is attached
            // when the scroll starts. If the list moves, the idle listener snaps when it stops and
            // sets the selection again from allPixels, so 61 is the highlight only until then.
            horizontalNumberPicker.postDelayed(new Runnable() {
                @Override
                public void run() {
                    horizontalNumberPicker.getLayoutManager().smoothScrollToPosition(horizontalNumberPicker, null, 61);
                    pickerAdapter.setSelecteditem(61);
                }
            }, 1000);
        }
        horizontalNumberPicker.setAdapter(pickerAdapter);

    }

    /**
     * Does the same setup as loadData, but from a one-shot pre-draw listener and with row 59
     * preselected. Here the selection and scroll are started before the adapter is attached.
     */
    public void getWeightData() {
        {
            ViewTreeObserver viewTreeObserver = horizontalNumberPicker.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener first keeps this setup from running again on later
                    // frames.
                    horizontalNumberPicker.getViewTreeObserver().removeOnPreDrawListener(this);
                    pickerWidth = horizontalNumberPicker.getMeasuredWidth();
                    itemWidth = getResources().getDimension(R.dimen.margin_50dp);
                    sidePadding = (pickerWidth - itemWidth) / 2;

                    firstItemWidth = sidePadding;
                    allPixels = 0;

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    horizontalNumberPicker.setLayoutManager(linearLayoutManager);
                    horizontalNumberPicker.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            synchronized (this) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    calculatePositionAndScroll(recyclerView);
                                }
                            }
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            allPixels += dx;
                        }
                    });

                    if (horizontalNumberPickerArrayList == null) {
                        horizontalNumberPickerArrayList = new ArrayList<>();
                    }
                    genWeightLabels();
                    pickerAdapter = new PickerAdapter(horizontalNumberPickerArrayList, (int) firstItemWidth);
                    pickerAdapter.setSelecteditem(59);
                    horizontalNumberPicker.getLayoutManager().smoothScrollToPosition(horizontalNumberPicker, null, 59);
                    horizontalNumberPicker.setAdapter(pickerAdapter);
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        }
    }

    private void genWeightLabels() {
        // Refills the list with 750 entries. Each label is its index, so position p shows "p" and
        // parses straight to a weight. Entry 0 is typed as padding and drawn as a blank spacer.
        horizontalNumberPickerArrayList.clear();
        for (int i = 0; i < 750; i++) {
            HorizontalNumberPicker item = new HorizontalNumberPicker();
            item.setNumber(Integer.toString(i));
            horizontalNumberPickerArrayList.add(item);
            if (i == 0 || i == 750) {
                item.setType(PickerAdapter.VIEW_TYPE_PADDING);
            } else {
                item.setType(PickerAdapter.VIEW_TYPE_ITEM);
            }
        }
    }

    // Snaps the scrolled list to the nearest item once scrolling has stopped
    private void calculatePositionAndScroll(RecyclerView recyclerView) {
        // Because firstItemWidth equals sidePadding, this is allPixels / itemWidth
        // rounded. With items 150 px wide and 400 px scrolled, 2.67 rounds to item 3.
        int expectedPosition = Math.round((allPixels + sidePadding - firstItemWidth) / itemWidth);
        // Math.round of a small negative offset, such as -0.6 after an overscroll, gives -1, and
        // that case snaps to row 0. Positions at itemCount minus 2 or above, which is 748 here,
        // step back by one.
        if (expectedPosition == -1) {
            expectedPosition = 0;
        } else if (expectedPosition >= recyclerView.getAdapter().getItemCount() - 2) {
            expectedPosition--;
        }
        scrollListToPosition(recyclerView, expectedPosition);
    }

    private void scrollListToPosition(RecyclerView recyclerView, int position) {
        // Gap in px between the wanted offset and the current one. With firstItemWidth equal to
        // sidePadding it is position times itemWidth minus allPixels; position 3, 150 px items and
        // 400 px scrolled give 50 px further right.
        float missingPx = position * itemWidth + firstItemWidth - sidePadding - allPixels;
        // A zero gap skips the scroll, which ends the idle and snap cycle.
        if (missingPx != 0) {
            recyclerView.smoothScrollBy((int) missingPx, 0);
        }
        // This runs before the smooth scroll has moved allPixels. When that scroll ends it
        // reaches idle again and comes back here with a zero gap, which sets the value again from
        // the settled offset.
        setWeightValue();
    }

    private void setWeightValue() {
        // The +1 skips the padding row. At offset 0 row 1 is centred, and with 150 px items an
        // offset of 300 centres row 3.
        int centerPosition = Math.round((allPixels + sidePadding - firstItemWidth) / itemWidth) + 1;
        // The rebind started by setSelecteditem is what updates selectedWeight.
        pickerAdapter.setSelecteditem(centerPosition);
    }

    /**
     * Shows the list as labels, blanks the padding rows and gives them the paddingWidth width, and
     * highlights the row at selectedItem. It keeps the list reference it is given.
     */
    public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.WeightViewHolder> {

        private static final int VIEW_TYPE_PADDING = 1;
        private static final int VIEW_TYPE_ITEM = 2;
        private ArrayList<HorizontalNumberPicker> weightDataList;
        /**
         * -1 matches no row, so nothing is highlighted until setSelecteditem is called.
         */
        private int selectedItem = -1;
        private int paddingWidth;

        public PickerAdapter(ArrayList<HorizontalNumberPicker> weightDataList, int paddingWidth) {
            this.weightDataList = weightDataList;
            this.paddingWidth = paddingWidth;
        }

        @NonNull
        @Override
        public WeightViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view;
            // Item rows keep the layout's own width, and the snap math treats each one as
            // itemWidth wide.
            if (viewType == VIEW_TYPE_ITEM) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_picker_item, viewGroup, false);
                return new WeightViewHolder(view);
            } else {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_picker_item, viewGroup, false);
                // Inflating with the parent and false gives RecyclerView layout params, so this
                // cast holds. Padding rows get width paddingWidth so the first real item can
                // sit centred.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                layoutParams.width = paddingWidth;
                view.setLayoutParams(layoutParams);
                return new WeightViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull WeightViewHolder weightViewHolder, int i) {
            HorizontalNumberPicker item = weightDataList.get(i);
            if (getItemViewType(i) == VIEW_TYPE_ITEM) {
                weightViewHolder.txtWeight.setText(item.getNumber());

                weightViewHolder.txtWeight.setVisibility(View.VISIBLE);
                Log.d("", "default " + i + ", selected " + selectedItem);
                // Only the bound selected row writes selectedWeight, so the value changes when
                // that row is bound or rebound, not in setSelecteditem itself.
                if (i == selectedItem) {
                    Log.d("", "center" + i);
                    selectedWeight = item.getNumber();
                    Log.e("selectedWeight", "= " + selectedWeight);
                    // Both branches set colour and size because holders are recycled; without the
                    // else branch a reused row would keep the large black style.
                    weightViewHolder.txtWeight.setTextColor(Color.parseColor("#000000"));
                    weightViewHolder.txtWeight.setTextSize(24f);
                } else {
                    weightViewHolder.txtWeight.setTextColor(getResources().getColor(R.color.grey));
                    weightViewHolder.txtWeight.setTextSize(16f);
                }
            } else {
                // INVISIBLE keeps the row's width, so the spacing of the real items stays.
                weightViewHolder.txtWeight.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * notifyDataSetChanged rebinds the visible rows, which clears the old highlight and draws
         * the new one.
         */
        public void setSelecteditem(int selectedItem) {
            this.selectedItem = selectedItem;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return weightDataList.size();
        }


        @Override
        public int getItemViewType(int position) {
            // Any type other than padding, including an unset one, is treated as an item.
            if (weightDataList.get(position).getType() == VIEW_TYPE_PADDING) {
                return VIEW_TYPE_PADDING;
            }
            return VIEW_TYPE_ITEM;
        }

        /**
         * Caches the label view so binding does not search the view tree each time.
         */
        public class WeightViewHolder extends RecyclerView.ViewHolder {
            public TextView txtWeight;

            public WeightViewHolder(@NonNull View itemView) {
                super(itemView);
                txtWeight = itemView.findViewById(R.id.txtWeight);
            }
        }
    }

}
