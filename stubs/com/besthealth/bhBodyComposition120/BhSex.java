// Stand-in for com.besthealth.bhBodyComposition120.BhSex (the body-composition scale SDK, not served by any registry): the sex a body-composition estimate uses.
package com.besthealth.bhBodyComposition120;

public enum BhSex {
    FEMALE, MALE
}
