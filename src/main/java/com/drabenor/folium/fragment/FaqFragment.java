/*
 * Builds a scrolling vertical list in code, one bold question followed by its plain answer, from
 * two string arrays paired by index.
 */
package com.drabenor.folium.fragment;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drabenor.folium.R;

/**
 * The frequently asked questions, each with its answer.
 */
public class FaqFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] questions = getResources().getStringArray(R.array.questions);
        String[] answers = getResources().getStringArray(R.array.answers);
        // 16dp in pixels: at density 2.0 this is 32px, truncated to an int.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        // Top padding is 0 because each question carries its own 16dp top gap, which also
        // separates the pairs.
        list.setPadding(padding, 0, padding, padding);
        for (int i = 0; i < questions.length; i++) {
            TextView question = new TextView(getActivity());
            question.setText(questions[i]);
            question.setTypeface(null, Typeface.BOLD);
            question.setPadding(0, padding, 0, 0);
            TextView answer = new TextView(getActivity());
            // There must be at least as many answers as questions, or this index throws; extra
            // answers are never shown.
            answer.setText(answers[i]);
            list.addView(question);
            list.addView(answer);
        }
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(list);
        return scroll;
    }
}
