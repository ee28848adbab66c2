/*
 * Names the members of a JSON:API error object that JsonApiParser.parseErrors reads and treats as
 * reserved, together with three MetaParser instances created alongside them.
 */
package app.jsonapi;

import meta.MetaParser;

public final class ErrorFieldNames {
    public final MetaParser linkHolder;
    public final MetaParser metaHolder;
    public final MetaParser sourceHolder;
    public final String idKey = "id";
    public final String statusKey = "status";
    public final String codeKey = "code";
    public final String titleKey = "title";
    public final String detailKey = "detail";
    public final String sourceKey = "source";

    public ErrorFieldNames() {
        this.sourceHolder = new MetaParser();
        this.linkHolder = new MetaParser();
        this.metaHolder = new MetaParser();
    }
}
