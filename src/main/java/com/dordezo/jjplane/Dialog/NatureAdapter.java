/*
 * Fills a grid with one cell per entry of the static Nengliang array. Each cell shows the entry's
 * number and has a button that opens the purchase confirmation in shopDialog, passing the cell's
 * position as the order index.
 */
package com.dordezo.jjplane.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.dordezo.jjplane.R;

public class NatureAdapter  extends BaseAdapter{

    /**
     * A position in this array is the order index that reaches shopDialog.showEnsure and
     * PayInfo.info, so reordering or inserting entries changes which order each button confirms.
     */
    public final static int[] Nengliang= {50,500,1000,2000,2500,3000,4000,5000,6000,7500,10000,1500};
    private LayoutInflater layoutInflater;
    public NatureAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Nengliang.length;
    }

    @Override
    public Object getItem(int position) {

        return Nengliang[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            // Inflates only when the grid offers no recycled view. A recycled cell gets its text
            // and click listener overwritten below, so it never keeps an old position.
            convertView = layoutInflater.inflate(R.layout.util, null);
        }

        Button buy = convertView.findViewById(R.id.bu1);
        TextView buyView = convertView.findViewById(R.id.textView1);

        buyView.setText("" + Nengliang[position]);
        buy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               shopDialog. showEnsure(position);
            }
        });

        return convertView;
    }

}
