/*
 * Empty subclass that joins HttpResponse with IUpdateEntity and adds no fields or methods.
 */
package com.syrelio.whjc.main.bean.resp;

import com.demo.update_apk_library.listener.IUpdateEntity;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;

public class UpdateResponse extends HttpResponse implements IUpdateEntity {

}
