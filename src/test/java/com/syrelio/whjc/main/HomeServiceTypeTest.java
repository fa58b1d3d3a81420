/*
 * Waits until the home screen's serviceTypeList holds more than one entry and checks that the top
 * strip's adapter shows every entry. It then taps a type other than the current one.
 * CarTypeManage's current service, that entry's selected flag and serviceBean must all move to it.
 */
package com.syrelio.whjc.main;

import androidx.recyclerview.widget.RecyclerView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * On start the home screen asks the server for the area's service types and shows them
 * in the top bar instead of the lone placeholder; tapping another one makes it the current
 * service.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceTypeTest {

    @Test
    public void topBarShowsTheServiceTypesAndSwitches() throws Exception {
        MainHomeActivity home = MainTestHome.open();
        MainTestHome.waitFor("the service types", () -> home.serviceTypeList.size() > 1);
        RecyclerView strip = home.findViewById(R.id.main_rv_top_select_type);
        assertEquals(home.serviceTypeList.size(), strip.getAdapter().getItemCount());

        // Scans the whole list and keeps the last index whose business code differs from the
        // current service; -1 means none differs.
        int other = -1;
        for (int i = 0; i < home.serviceTypeList.size(); i++) {
            if (!ServiceType.equals(home.serviceTypeList.get(i).getBusinessCode(), CarTypeManage.getInstance().serviceType)) {
                other = i;
            }
        }
        assertTrue(other >= 0);
        // Idles before the tap so the row can be found laid out, and after it so the switch is
        // applied before the checks.
        MainTestHome.idle(300);
        strip.findViewHolderForAdapterPosition(other).itemView.performClick();
        MainTestHome.idle(300);

        ServiceTypeResp.BusinessVosEntity picked = home.serviceTypeList.get(other);
        // valueType maps the current service back to its enum, whose value must equal the tapped
        // entry's business code.
        assertEquals(picked.getBusinessCode(), ServiceType.valueType(CarTypeManage.getInstance().serviceType).getValue());
        assertTrue(picked.isSelect());
        assertEquals(picked, home.serviceBean.getBusinessVosEntity());
    }
}
