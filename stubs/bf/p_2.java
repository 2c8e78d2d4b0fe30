// Stand-in for androidx.appcompat.widget.TintInfo under its compiled name (bf.p_2).
package bf;

import androidx.appcompat.widget.TintInfo;

public class p_2 extends TintInfo {
}
