package tw.com.norsatix.norsatix.ec.branch.panel;

import java.io.Serializable;

/**
 * An L1 floor of a branch page. Gson reads it straight from the floor, without the ApiResponse
 * wrapper; no floor view reads any of its values yet, so it holds none.
 */
public class BranchLevelOnePanel implements Serializable {
}
