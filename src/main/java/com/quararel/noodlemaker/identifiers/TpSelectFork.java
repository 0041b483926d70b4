/*
 * Nine consecutive int constants from 0 to 8; the six fork colors take 2 to 7 in the same order
 * and with the same values as the pans in TpSelectPan.
 */
package com.quararel.noodlemaker.identifiers;

public interface TpSelectFork {

     public static final int BGFRONT_ID = 0;
     public static final int BTNTEXT_ID = BGFRONT_ID +1;
     public static final int FORKBLUE_ID = BTNTEXT_ID +1;
     public static final int FORKBROWN_ID = FORKBLUE_ID+1;
     public static final int FORKGREEN_ID = FORKBROWN_ID +1;
     public static final int FORKPINK_ID = FORKGREEN_ID +1;
     public static final int FORKRED_ID =FORKPINK_ID +1;
     public static final int FORKYELLOW_ID = FORKRED_ID+1;
     public static final int NOODLECOOKED_ID = FORKYELLOW_ID+1;


}
