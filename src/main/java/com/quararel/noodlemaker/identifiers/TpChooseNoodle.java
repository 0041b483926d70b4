/*
 * Six int constants numbered 0 to 5 in alphabetical order of name, each one more than the one
 * before, so NOODLETOMATO_ID is 5.
 */
package com.quararel.noodlemaker.identifiers;

public interface TpChooseNoodle {

     public static final int BTNTEXT_ID = 0;
     public static final int CHOOSENOODLEBG_ID = BTNTEXT_ID +1;
     public static final int NOODLECHEESE_ID = CHOOSENOODLEBG_ID +1;
     public static final int NOODLECHICKEN_ID= NOODLECHEESE_ID + 1;
     public static final int NOODLEGARLIC_ID = NOODLECHICKEN_ID + 1;
     public static final int NOODLETOMATO_ID =NOODLEGARLIC_ID +1;
}
