/*
 * A help category with a sort order and a title, holding its questions; each question has a title,
 * a link and an isOpen flag.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;
import java.util.List;

public class HelpList implements Serializable {
    public int orderno;
    public String title;
    public List<Question> list;

    @Override
    public String toString() {
        return "HelpList{" +
                "orderno=" + orderno +
                ", title='" + title + '\'' +
                ", list=" + list +
                '}';
    }

    public static class Question implements Serializable {
        public int id;
        public String cate;
        public String title;
        public String url;
        public String update_time;

        /**
         * Starts false and is not printed by toString; being a plain public field, it can be
         * toggled by any holder of the object.
         */
        public boolean isOpen;

        @Override
        public String toString() {
            // Returns only the title, so anything that renders a Question through toString shows
            // just that text.
            return title;
        }
    }
}
