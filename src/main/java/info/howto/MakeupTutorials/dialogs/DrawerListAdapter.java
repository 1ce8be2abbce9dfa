/*
 * Feeds a list of DrawerItem objects to the navigation drawer, one row per item. Each row is
 * either reused or inflated from drawer_list_item, then filled with the item's icon and title and,
 * when the item has one, a counter.
 */
package info.howto.MakeupTutorials.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import info.howto.MakeupTutorials.R;
import info.howto.MakeupTutorials.model.DrawerItem;

import java.util.ArrayList;

public class DrawerListAdapter extends BaseAdapter {
     
    private Context context;
    private ArrayList<DrawerItem> items;
     
    public DrawerListAdapter(Context context, ArrayList<DrawerItem> items){
        this.context = context;
        this.items = items;
    }
 
    @Override
    public int getCount() {
        return items.size();
    }
 
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        // The row's position doubles as its ID, so an ID matches the same item only while the list
        // order is unchanged.
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        DrawerItem group = items.get(position);
         
        // A recycled convertView is reused as is; a new row is inflated only when none is passed
        // in.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.drawer_list_item, null);
        }
        
         
        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
        TextView txtCount = (TextView) convertView.findViewById(R.id.counter);
        imgIcon.setImageResource(group.getIconResource());        
        txtTitle.setText(group.getTitle());
         
        // displaying count  
        // check whether it set visible or invisible
        if(group.hasCounter()){
            txtCount.setText(group.getCounter());
            txtCount.setVisibility(View.VISIBLE);
        }else{  
            // hide the counter view
            txtCount.setVisibility(View.GONE);
        } 
         
        return convertView;
    }
 
}
