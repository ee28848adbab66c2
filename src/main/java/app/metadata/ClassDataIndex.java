/*
 * Indexes serialized class protos by class id, building the index once in the constructor from a
 * ClassList. findClass looks up an id and, on a hit, wraps the proto in a ClassDeserializer
 * together with the name resolver, the serializer and the class source returned by lookup. Ids
 * that are not in the index return null.
 */
package app.metadata;

import collections.IterableHelpers;

import com.google.android.gms.internal.measurement.k2_2;

import app.analytics.JsonBodyUtils;

import declarations.ClassSource;

import functions.ItemSelectListener;

import java.util.LinkedHashMap;
import java.util.List;

import names.ClassId;

import paging.PageLookup;

import proto.ClassList;
import proto.ClassProto;

import serialization.ClassSerializer;
import serialization.NameResolver;
import serialization.NameResolverImpl;

import serializers.ClassSerializerImpl;

public final class ClassDataIndex implements ClassResolver {
    public final NameResolver nameResolver;
    public final ClassSerializer serializer;
    public final ItemSelectListener lookup;
    public final LinkedHashMap classesById;

    public ClassDataIndex(ClassList classList, NameResolverImpl nameResolver, ClassSerializerImpl classSerializer, PageLookup pageLookup) {
        this.nameResolver = nameResolver;
        this.serializer = classSerializer;
        this.lookup = pageLookup;

        List classProtos = classList.classList;
        k2_2.f("proto.class_List", classProtos);
        int capacity = JsonBodyUtils.mapCapacity(IterableHelpers.collectionSizeOrDefault((Iterable) classProtos));
        // Whatever capacity mapCapacity computes, it is raised to 16 when smaller, so even an
        // empty list gets a map of capacity 16.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : classProtos) {
            // Each key comes from the proto's fqName resolved with nameResolver. If two protos
            // give the same key, the later proto replaces the earlier one but keeps the first
            // one's position in the iteration order.
            linkedHashMap.put(com.bumptech.glide.f_2.C(this.nameResolver, ((ClassProto) obj).fqName), obj);
        }
        this.classesById = linkedHashMap;
    }

    @Override
    public final ClassDeserializer findClass(ClassId classId) {
        k2_2.g("classId", classId);
        ClassProto classProto = (ClassProto) this.classesById.get(classId);
        if (classProto == null) {
            return null;
        }
        // lookup.resolveClass is called only after a hit, so unknown ids never reach it.
        return new ClassDeserializer(this.nameResolver, classProto, this.serializer, (ClassSource) this.lookup.resolveClass(classId));
    }
}
