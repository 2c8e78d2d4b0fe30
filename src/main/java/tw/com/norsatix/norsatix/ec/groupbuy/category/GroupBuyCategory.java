/*
 * Holds a category's title, layout code and list of floors as read by Gson, and sorts those floors
 * into buckets by item type. decomposeFloors must run before the extra-floor accessors return
 * anything. Gson does not fill the bucket map, so it stays null until that call.
 */
package tw.com.norsatix.norsatix.ec.groupbuy.category;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tw.com.norsatix.norsatix.ec.groupbuy.data.GroupBuyCategoryFloor;
import tw.com.norsatix.norsatix.util.SerializableSparseArray;

public class GroupBuyCategory implements Serializable {
    @SerializedName("data")
    private List<GroupBuyCategoryFloor> data;

    @SerializedName("layout")
    private int layout;

    @SerializedName("title")
    private String title;

    private SerializableSparseArray<ArrayList<GroupBuyCategoryFloor>> decomposedFloors;

    /**
     * Returns the type-2 bucket, or null if decomposeFloors has not run yet.
     */
    public List<GroupBuyCategoryFloor> getExtraFloors(){
        if(decomposedFloors!=null){
            return decomposedFloors.get(2);
        }
        return null;
    }
    public boolean hasExtraFloors(){
        return decomposedFloors!=null && decomposedFloors.get(2).size()>0;
    }

    /**
     * Creates the buckets keyed 0, 1 and 2 if they are absent, then appends each floor to the
     * bucket matching its type, and floors of any other type are dropped. A second call appends to
     * the same lists, so each floor then appears twice.
     */
    public void decomposeFloors(){
        if(decomposedFloors == null){
            decomposedFloors = new SerializableSparseArray<>();
        }

        if(decomposedFloors.indexOfKey(0)<0){
            decomposedFloors.put(0, new ArrayList<>());
        }

        if(decomposedFloors.indexOfKey(2)<0){
            decomposedFloors.put(2, new ArrayList<>());
        }

        if(decomposedFloors.indexOfKey(1)<0){
            decomposedFloors.put(1, new ArrayList<>());
        }

        if(data!=null){
            for(GroupBuyCategoryFloor f: data){
                switch (f.getType()){
                    case 2:{
                        decomposedFloors.get(2).add(f);
                        break;
                    }
                    case 1:{
                        decomposedFloors.get(1).add(f);
                        break;
                    }
                    case 0:{
                        decomposedFloors.get(0).add(f);
                        break;
                    }
                }
            }
        }
    }

    public String getTitle() {
        return title;
    }
}
