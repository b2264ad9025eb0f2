package cn.tellanor.client.mobile.find.action;

/**
 * The same action source, as the home tab rows hand it to DiscoverClickListener.
 */
public interface TabActionSource extends DiscoverActionSource {
}
