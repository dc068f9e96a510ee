// Stand-in for the Umeng SDK (served, but its classes fail bytecode verification under Robolectric): the result of a tag call.
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
        public String status;
        public String msg;
    }
}
