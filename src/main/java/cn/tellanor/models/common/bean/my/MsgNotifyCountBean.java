/*
 * Carries red-dot indicator data. The outer bean wraps one RedDotListBean whose slots, named type1
 * to type11 with no type4, have mixed shapes: untyped lists for type1 to type3, a Type5Bean of
 * task counters, plain ints for type6 to type10, and a list of Type11Bean entries for type11.
 * Every member is plain getter/setter storage with nothing derived, so the meaning of each slot is
 * left to the reading code.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class MsgNotifyCountBean extends BaseBean {

    /**
     * This is null until set, so a reader must check it before reaching any typeN value.
     */
    private RedDotListBean red_dot_list;

    public RedDotListBean getRed_dot_list() {
        return red_dot_list;
    }

    public void setRed_dot_list(RedDotListBean red_dot_list) {
        this.red_dot_list = red_dot_list;
    }

    public static class RedDotListBean {

        /**
         * type5 is an object reference and may be null, while type6 to type10 are primitives that
         * read as 0 when never set.
         */
        private Type5Bean type5;
        private int type6;
        private int type7;
        private int type8;
        private int type9;
        private int type10;
        /**
         * type1 to type3 are List<?>, so their elements can only be read as Object. Any typed use
         * needs a cast that the caller checks.
         */
        private List<?> type1;
        private List<?> type2;
        private List<?> type3;
        private List<Type11Bean> type11;

        public Type5Bean getType5() {
            return type5;
        }

        public void setType5(Type5Bean type5) {
            this.type5 = type5;
        }

        public int getType6() {
            return type6;
        }

        public void setType6(int type6) {
            this.type6 = type6;
        }

        public int getType7() {
            return type7;
        }

        public void setType7(int type7) {
            this.type7 = type7;
        }

        public int getType8() {
            return type8;
        }

        public void setType8(int type8) {
            this.type8 = type8;
        }

        public int getType9() {
            return type9;
        }

        public void setType9(int type9) {
            this.type9 = type9;
        }

        public int getType10() {
            return type10;
        }

        public void setType10(int type10) {
            this.type10 = type10;
        }

        public List<?> getType1() {
            return type1;
        }

        public void setType1(List<?> type1) {
            this.type1 = type1;
        }

        public List<?> getType2() {
            return type2;
        }

        public void setType2(List<?> type2) {
            this.type2 = type2;
        }

        public List<?> getType3() {
            return type3;
        }

        public void setType3(List<?> type3) {
            this.type3 = type3;
        }

        public List<Type11Bean> getType11() {
            return type11;
        }

        public void setType11(List<Type11Bean> type11) {
            this.type11 = type11;
        }

        /**
         * Holds six independent task counters: an unread count and an unreward count for each of
         * grow, daily and activity tasks. None of them is summed or compared here.
         */
        public static class Type5Bean {

            private int grow_task_unread;
            private int daily_task_unread;
            private int activity_task_unread;
            private int grow_task_unreward_count;
            private int daily_task_unreward_count;
            private int activity_task_unreward_count;

            public int getGrow_task_unread() {
                return grow_task_unread;
            }

            public void setGrow_task_unread(int grow_task_unread) {
                this.grow_task_unread = grow_task_unread;
            }

            public int getDaily_task_unread() {
                return daily_task_unread;
            }

            public void setDaily_task_unread(int daily_task_unread) {
                this.daily_task_unread = daily_task_unread;
            }

            public int getActivity_task_unread() {
                return activity_task_unread;
            }

            public void setActivity_task_unread(int activity_task_unread) {
                this.activity_task_unread = activity_task_unread;
            }

            public int getGrow_task_unreward_count() {
                return grow_task_unreward_count;
            }

            public void setGrow_task_unreward_count(int grow_task_unreward_count) {
                this.grow_task_unreward_count = grow_task_unreward_count;
            }

            public int getDaily_task_unreward_count() {
                return daily_task_unreward_count;
            }

            public void setDaily_task_unreward_count(int daily_task_unreward_count) {
                this.daily_task_unreward_count = daily_task_unreward_count;
            }

            public int getActivity_task_unreward_count() {
                return activity_task_unreward_count;
            }

            public void setActivity_task_unreward_count(int activity_task_unreward_count) {
                this.activity_task_unreward_count = activity_task_unreward_count;
            }
        }

        /**
         * One list entry pairing a video_type with a show_red int. Nothing here limits show_red to
         * 0 or 1, so readers choose which values mean the dot is shown.
         */
        public static class Type11Bean {

            private int video_type;
            private int show_red;

            public int getVideo_type() {
                return video_type;
            }

            public void setVideo_type(int video_type) {
                this.video_type = video_type;
            }

            public int getShow_red() {
                return show_red;
            }

            public void setShow_red(int show_red) {
                this.show_red = show_red;
            }
        }
    }
}
