// Stand-in for the Umeng SDK (served, but its classes fail bytecode verification under Robolectric): a push message with its extra fields.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    public Map<String, String> extra = new HashMap<>();
}
