/*
 * Subclasses androidx FileProvider unchanged; all behavior comes from FileProvider.
 */
package com.syrelio.whjc;

import androidx.core.content.FileProvider;

public class WHFileProvider extends FileProvider {

}
