package com.syrelio.whjc.main.mvp.ui.activity.map;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.main.export.router.MainRouteUrl;

/**
 * Picks the address to save as home ("search" 104) or company (105): the search screen, which
 * hands the chosen place back under "SearchBean".
 */
@Route(path = MainRouteUrl.ROUTE_PATH_MAIN_SRARCHADD)
public class SearchAddActivity extends SearchActivity {
}
