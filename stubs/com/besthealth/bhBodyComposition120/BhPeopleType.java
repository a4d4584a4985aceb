// Stand-in for com.besthealth.bhBodyComposition120.BhPeopleType (the body-composition scale SDK, not served by any registry): the kind of person a body-composition estimate assumes.
package com.besthealth.bhBodyComposition120;

public enum BhPeopleType {
    NORMAL, ATHLETE
}
