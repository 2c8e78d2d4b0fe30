package tw.com.norsatix.norsatix.ec.branch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A BRANCHES floor of a branch page: the grid of branch entries. Gson reads it straight from the
 * floor, without the ApiResponse wrapper, so its entries sit under the floor's "data" key as in
 * every other floor.
 */
public class Branch2 implements Serializable {

    private ArrayList<BranchItem> data = new ArrayList<>();

    public List<BranchItem> getItems() {
        return data;
    }
}
