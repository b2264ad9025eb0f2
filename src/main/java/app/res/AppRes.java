/*
 * Holds compile-time resource ID constants in holder classes that private constructors keep from
 * being instantiated.
 */
package app.res;

/**
 * 资源文件的引用
 */
public final class AppRes {

    private AppRes(){
        super();
    }

    /**
     * string资源
     */
    public static final class StringRes {
        /**
         * app_name
         */
        public static final int app_name = 2131689593;

        private StringRes(){
            super();
        }

    }

}
