/*
 * Groups the help questions of one category under its id and name, and each Question also carries
 * a flag for whether its answer is expanded.
 */
package com.drasavia.mobile.me.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @category (问题帮助信息对象)
 * 
 */
public class QuestionInfo implements Serializable {

    public int category_id;

    public String category_name;

    /*** 分类模块对应的问答 ***/
    public List<Question> data;

    // /*** 分类的问答 **/
    public static class Question implements Serializable {

        public int id;

        public String question;

        public String create_time;

        public String remark;

        public String answer;

        /**** 是否展开回答 ****/
        public boolean isOpen;

        @Override
        public String toString() {
            // A question with id 0 prints as empty text; otherwise the question, time, remark and
            // answer are joined with no separators.
            if (id == 0) return "";
            return question + create_time + remark + answer;
        }

    }

    @Override
    public String toString() {
        // Returns empty text when the name is missing, otherwise the number of questions as text.
        if (category_name == null) return "";
        return "" + data.size();
    }

}
