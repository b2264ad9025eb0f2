/*
 * Holds a version response as three nested levels: the bean holds a VerBean, which holds a
 * LatestBean with an int version, a name, a description, a url and an int force_update. Reading
 * the latest details means walking getVer().getLatest(), and either step returns null until its
 * setter has run. The nested classes implement Serializable, and their snake_case accessors are
 * kept as they stand.
 */
package cn.tellanor.models.common.bean.init;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class ClientVersionBean extends BaseBean {

    private VerBean ver;

    public VerBean getVer() {
        return ver;
    }

    public void setVer(VerBean ver) {
        this.ver = ver;
    }

    public static class VerBean implements Serializable {

        private LatestBean latest;

        public LatestBean getLatest() {
            return latest;
        }

        public void setLatest(LatestBean latest) {
            this.latest = latest;
        }

        public static class LatestBean implements Serializable {

            /**
             * Kept as an int, so comparing it with another version number is a plain integer
             * comparison; it reads 0 until set.
             */
            private int ver;
            private String name;
            private String desc;
            private String url;
            /**
             * Stored as an int rather than a boolean, so whatever integer is set is kept
             * unchanged; this class gives its values no meaning.
             */
            private int force_update;

            public int getVer() {
                return ver;
            }

            public void setVer(int ver) {
                this.ver = ver;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getForce_update() {
                return force_update;
            }

            public void setForce_update(int force_update) {
                this.force_update = force_update;
            }
        }
    }
}
