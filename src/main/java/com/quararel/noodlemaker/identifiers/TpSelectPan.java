/*
 * Eight consecutive int constants from 0 to 7, each the previous plus one; the six pan colors take
 * 2 to 7, so PANYELLOW_ID is 7.
 */
package com.quararel.noodlemaker.identifiers;

public interface TpSelectPan {


    public static final int BG_ID = 0;
    public static final int BTNTEXT_ID = BG_ID +1;
    public static final int PANBLUE_ID = BTNTEXT_ID +1;
    public static final int PANBROWN_ID = PANBLUE_ID+1;
    public static final int PANGREEN_ID = PANBROWN_ID +1;
    public static final int PANPINK_ID = PANGREEN_ID +1;
    public static final int PANRED_ID =PANPINK_ID +1;
    public static final int PANYELLOW_ID = PANRED_ID+1;



}
