/*
 * Holds a nested Serializable chain, vecGroupData, group_data, action, actionArgs, search_keyword,
 * that ends in the string strVal. Every link is a public field that may be null. RecommendRecBean
 * wraps a Search_data one level up.
 */
package com.github.tvbox.osc.ui.activity.mobile.bean;

import java.io.Serializable;
import java.util.List;

public class Search_data extends  MobileBaseBean {




    public static class  VecGroupData implements Serializable {
        public List<Search_data.Group_data> group_data;

    }

    /**
     * Non-static inner classes keep a reference to an enclosing Search_data, so creating one needs
     * an outer instance.
     */
    public class Group_data implements Serializable {
        public Action action;
    }
    public class Action implements Serializable {
        public ActionArgs actionArgs;

    }
    public class ActionArgs implements Serializable {
        public Search_keyword search_keyword;
    }
    public class Search_keyword implements Serializable {
        public String strVal;
    }

    public List<Search_data.VecGroupData> vecGroupData;

    public class RecommendRecBean implements Serializable{public Search_data search_data;}

}
