/*
 * Bottom sheet for choosing a wallpaper timer interval, stored as one long through
 * PreferenceManager. onCreateView inflates the layout, wires one click handler per option through
 * initView, then highlights the option whose value matches the saved one. Each handler saves its
 * value, closes the sheet and shows a confirmation toast. The toast texts pair each value with
 * minutes or hours in milliseconds, and 0 means the timer is off.
 */
package com.calbevel.mahindra_thar_wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomDialogFragment extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timer_dialog, container, false);

        initView(view);

        // The saved value is matched exactly against the same constants the click handlers write,
        // so any other stored value leaves every option unhighlighted.
        long savedTimer = PreferenceManager.getlongvalue(getContext());
        // 0 is what the no-timer option saves, so it highlights tv_no_time.
        if (savedTimer == 0) {
            view.findViewById(R.id.tv_no_time).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 600000) {
            // Each minute constant is minutes times 60000: 600000 is 10 × 60 × 1000, matching the
            // 10-minute button.
            view.findViewById(R.id.tv_10_time).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 900000) {
            view.findViewById(R.id.tv_15_time).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 1200000) {
            view.findViewById(R.id.tv_20_time).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 1800000) {
            view.findViewById(R.id.tv_30_time).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 2400000) {
            view.findViewById(R.id.tv_40_time).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 3600000) {
            view.findViewById(R.id.tv_1_hour).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 7200000) {
            view.findViewById(R.id.tv_2_hour).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 10800000) {
            view.findViewById(R.id.tv_3_hour).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 14400000) {
            view.findViewById(R.id.tv_4_hour).setBackgroundResource(R.drawable.selected_bg);

        } else if (savedTimer == 28800000) {
            // 28800000 is 8 × 3600000, the 8-hour option. The chain has no branch for
            // tv_custom_time, since that option never saves a value.
            view.findViewById(R.id.tv_8_hour).setBackgroundResource(R.drawable.selected_bg);

        }
        return view;
    }


    /**
     * Factory with no arguments; the sheet reads its state from preferences in onCreateView rather
     * than from a Bundle.
     */
    public static BottomDialogFragment newInstance() {
        return new BottomDialogFragment();
    }


    private void initView(View view) {

        // Saving 0 is how the off state is stored, and onCreateView treats 0 as the no-timer
        // option.
        view.findViewById(R.id.tv_no_time).setOnClickListener(v -> {

            // requireContext() is read before dismiss(), while the fragment is still attached.
            PreferenceManager.saveLongValue(requireContext(), 0);
            dismiss();
            Toast.makeText(getContext(), "Timer OFF on WallPaper Successfully", Toast.LENGTH_SHORT).show();
            dismiss();
        });

        // The custom option has an empty handler, so tapping it saves nothing and leaves the sheet
        // open.
        view.findViewById(R.id.tv_custom_time).setOnClickListener(v -> {
        });

        // 600000 ms is 10 minutes. This is exactly the value onCreateView compares against to
        // highlight this option the next time the sheet opens.
        view.findViewById(R.id.tv_10_time).setOnClickListener(v -> {

            PreferenceManager.saveLongValue(requireContext(), 600000);
            dismiss();

            Toast.makeText(getContext(), "10 mint Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();
        });

        view.findViewById(R.id.tv_15_time).setOnClickListener(v -> {
            PreferenceManager.saveLongValue(requireContext(), 900000);
            dismiss();

            Toast.makeText(getContext(), "15 mint Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();

        });

        view.findViewById(R.id.tv_20_time).setOnClickListener(v -> {
            PreferenceManager.saveLongValue(requireContext(), 1200000);
            dismiss();

            Toast.makeText(getContext(), "20 mint Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();
        });

        view.findViewById(R.id.tv_30_time).setOnClickListener(v -> {
            PreferenceManager.saveLongValue(requireContext(), 1800000);
            dismiss();
            Toast.makeText(getContext(), "30 mint Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();
        });

        view.findViewById(R.id.tv_40_time).setOnClickListener(v -> {
            PreferenceManager.saveLongValue(requireContext(), 2400000);
            dismiss();
            Toast.makeText(getContext(), "40 mint Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();
        });

        // Hours follow the same rule: 3600000 is 60 × 60 × 1000 for one hour, and the 2, 3, 4 and
        // 8 hour values are its multiples.
        view.findViewById(R.id.tv_1_hour).setOnClickListener(v -> {
            PreferenceManager.saveLongValue(requireContext(), 3600000);
            dismiss();
            Toast.makeText(getContext(), "1 hour Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();

        });

        view.findViewById(R.id.tv_2_hour).setOnClickListener(v -> {
            PreferenceManager.saveLongValue(requireContext(), 7200000);
            dismiss();

            Toast.makeText(getContext(), "2 hour Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();
        });

        view.findViewById(R.id.tv_3_hour).setOnClickListener(v -> {
            PreferenceManager.saveLongValue(requireContext(), 10800000);
            dismiss();

            Toast.makeText(getContext(), "3 hour Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();
        });

        view.findViewById(R.id.tv_4_hour).setOnClickListener(v -> {
            PreferenceManager.saveLongValue(requireContext(), 14400000);
            dismiss();

            Toast.makeText(getContext(), "4 hour Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();
        });

        view.findViewById(R.id.tv_8_hour).setOnClickListener(v -> {
            PreferenceManager.saveLongValue(requireContext(), 28800000);
            dismiss();
            Toast.makeText(getContext(), "8 hour Timer Set on WallPaper Successfully", Toast.LENGTH_SHORT).show();
        });
    }
}
