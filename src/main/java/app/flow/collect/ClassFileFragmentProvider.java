/*
 * Package fragment provider that serves only packages under the built-ins package name. For such a
 * name it builds a resource path, asks the finder's resource loader for a stream, and turns that
 * stream into a fragment using the inherited storage manager and module descriptor. For any other
 * name it returns null.
 */
package app.flow.collect;

import com.google.android.gms.internal.measurement.k2_2;

import java.io.InputStream;

import builtinnames.BuiltinNames;

import deserialization.DeserializedPackageFragmentProvider;

import factories.BuiltInsPackageFragmentFactory;

import finders.KotlinClassFinder;

import modules.ModuleDescriptor;

import names.FqName;

import serialization.BuiltInsPackageFragment;
import serialization.BuiltInsResourceLoader;
import serialization.SerializerProtocol;

import storage.StorageManager;

public final class ClassFileFragmentProvider extends DeserializedPackageFragmentProvider {
    @Override
    public final BuiltInsPackageFragment findPackageFragment(FqName fqName) {
        InputStream inputStream;
        k2_2.g("fqName", fqName);
        KotlinClassFinder provider = (KotlinClassFinder) this.finder;
        provider.getClass();
        // Names outside the built-ins package skip the loader and yield null at once.
        if (!fqName.startsWith(BuiltinNames.builtInsPackageFqName)) {
            inputStream = null;
        } else {
            SerializerProtocol.INSTANCE.getClass();
            String path = SerializerProtocol.getBuiltInsFilePath(fqName);
            provider.builtInsResourceLoader.getClass();
            inputStream = BuiltInsResourceLoader.loadResource(path);
        }
        // A name inside the package whose resource the loader does not provide also returns null.
        if (inputStream != null) {
            return BuiltInsPackageFragmentFactory.createFragment(fqName, storageManager, this.moduleDescriptor, inputStream);
        }
        return null;
    }

    public ClassFileFragmentProvider(StorageManager storageManager, KotlinClassFinder finder, ModuleDescriptor moduleData) {
        super(storageManager, finder, moduleData);
    }
}
