// Stand-in for the not-served jwenfeng PullToRefreshLayout library: its refresh / load-more listener.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
