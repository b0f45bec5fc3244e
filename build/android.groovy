// Run by gmavenplus-plugin (execute goal, phase initialize) with `project` and `session` bound.
// 1. Every resolved dependency of type aar: unpack it under target/aars, and make Maven treat its
//    classes.jar as an ordinary jar (so javac, kotlinc, kapt and surefire all see it).
// 2. The AARs' res/ made digestible for aapt v1 (Debian, API 29 framework), then aapt packs
//    target/resources.ap_ (Robolectric's binary resource mode) and writes R.txt; from R.txt the
//    R.java of the app and of every library package that has an R are written.
// 3. A view-binding class per layout (what AGP would generate).
// 4. target/test-classes/com/android/tools/test_config.properties for Robolectric.
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager

def fail = { String msg -> throw new IllegalStateException(msg) }
def MAX_COMPILE_SDK = 35
['/usr/bin/aapt', '/usr/share/android-framework-res/framework-res.apk'].each {
    if (!new File(it).exists()) fail("${it} missing: apt-get install -y aapt android-framework-res")
}
def FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
def base = project.basedir
def target = new File(project.build.directory)
def aarDir = new File(target, 'aars')
def genDir = new File(target, 'generated-sources/android')
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { out.mkdirs() } else { out.parentFile.mkdirs(); out.withOutputStream { it << z.getInputStream(e) } }
        }
    }
}

// ---- 1. AARs -> classes.jar on the class path ----
def libs = []   // [pkg, res, hasR, name]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}_${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) unzip(a.file, dir)
    def meta = new File(dir, 'META-INF/com/android/build/gradle/aar-metadata.properties')
    if (meta.exists()) {
        def p = new Properties(); meta.withInputStream { p.load(it) }
        def min = (p.getProperty('minCompileSdk') ?: '0') as int
        if (min > MAX_COMPILE_SDK) fail("${a} needs compileSdk ${min} > ${MAX_COMPILE_SDK}: pick an older version")
    }
    // one jar per AAR: classes.jar plus any libs/*.jar (emoji2 ships libs/repackaged.jar)
    def parts = ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])).findAll { it.exists() }
    def classes = parts.size() == 1 ? parts[0] : new File(dir, 'all-classes.jar')
    if (parts.size() != 1 && !classes.exists()) {
        def seen = [] as Set
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).withCloseable { out ->
            parts.each { p -> new ZipFile(p).withCloseable { z -> z.entries().each { e ->
                if (!e.directory && seen.add(e.name) && !e.name.startsWith('META-INF/MANIFEST')) {
                    out.putNextEntry(new java.util.zip.ZipEntry(e.name)); out << z.getInputStream(e); out.closeEntry()
                } } } }
        }
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    def rTxt = new File(dir, 'R.txt')
    def res = new File(dir, 'res')
    libs << [pkg: pkg, res: (res.directory && res.list().length > 0) ? res : null,
             hasR: rTxt.exists() && rTxt.length() > 0, name: dir.name]
}

// ---- 2. resources: strip android: attributes that API-29 framework-res.apk lacks (e.g. android:lStar) ----
def known = new HashSet<String>()
def dump = ['aapt', 'dump', 'resources', FRAMEWORK].execute()
dump.inputStream.eachLine { l ->
    def m = l =~ /spec resource 0x0101\w+ android:attr\/(\w+):/
    if (m.find()) known << m.group(1)
}
dump.waitFor()
def stripped = [] as Set
def resRoot = new File(target, 'aar-res')
def resDirs = []
// AAPT2-only syntax that aapt v1 rejects: <macro> (expanded here), <id name=".."/>, format= on android: attrs
def macros = [:]
libs.findAll { it.res }.each { lib -> lib.res.eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
    (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() } } } }
def expand = { String t -> for (int i = 0; i < 5 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }; t }
libs.findAll { it.res }.each { lib ->
    def out = new File(resRoot, lib.name)
    if (!out.exists()) {
        lib.res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def rel = lib.res.toPath().relativize(f.toPath()).toString()
            // folders for API > 29 (e.g. color-v31) use framework resources that framework-res (API 29) lacks: skip them
            def v = (f.parentFile.name =~ /-v(\d+)/); if (v.find() && (v.group(1) as int) > 29) { stripped << "${f.parentFile.name}/"; return }
            def dest = new File(out, rel); dest.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { dest.bytes = f.bytes; return }
            def text = f.getText('UTF-8')
            // attributes:  android:lStar="..."
            text = text.replaceAll(/\s+android:(\w+)\s*=\s*"[^"]*"/) { all, n -> (n in known) ? all : { stripped << n; '' }() }
            // values: <item name="android:x">..</item>, <attr name="android:x"/> (in declare-styleable)
            text = text.replaceAll(/(?s)<item\s+name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { all, n, rest -> (n in known) ? all : { stripped << n; '' }() }
            text = text.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, n -> (n in known) ? all : { stripped << n; '' }() }
            text = text.replaceAll(/<attr\s+name="android:(\w+)"\s*>\s*<\/attr>/) { all, n -> (n in known) ? all : { stripped << n; '' }() }
            text = text.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
            text = expand(text)
            if (!f.parentFile.name.startsWith('values')) text = text.replace('"@id/', '"@+id/')  // aapt2 allows forward @id refs
            text = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')
            text = text.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
            text = text.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:\w+)"/, '<attr name="$1"')
            text = text.replaceAll(/<attr\s+name="(android:\w+)"\s+format="[^"]*"/, '<attr name="$1"')
            dest.setText(text, 'UTF-8')
        }
    }
    resDirs << out
}
if (stripped) log.info("android: stripped attributes / skipped folders unknown to API 29 aapt: ${stripped.sort()}")

genDir.mkdirs()
def appPkg = new XmlSlurper().parse(new File(base, 'src/main/AndroidManifest.xml')).@package.text()
def aaptJ = new File(target, 'aapt-r'); aaptJ.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', FRAMEWORK, '-J', aaptJ.path, '-F', new File(target, 'resources.ap_').path,
           '--output-text-symbols', target.path]
def resMain = new File(session.userProperties.getProperty('res.dir') ?: new File(base, 'src/main/res').path)
// aapt v1 knows no res/navigation: the graphs go in as xml (a copy of res), and R names them navigation again
def navGraphs = new File(resMain, 'navigation').list()?.collect { it - '.xml' } ?: []
def resIn = resMain
if (navGraphs) {
    resIn = new File(target, 'res-app'); resIn.deleteDir()
    resMain.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = resMain.toPath().relativize(f.toPath()).toString().replaceFirst(/^navigation\//, 'xml/')
        def dest = new File(resIn, rel); dest.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) dest.setText(f.getText('UTF-8').replace('@navigation/', '@xml/'), 'UTF-8') else dest.bytes = f.bytes
    }
}
cmd += ['-S', resIn.path]
resDirs.each { cmd += ['-S', it.path] }
new File(target, 'aapt-command.txt').text = cmd.join(' ')
def proc = cmd.execute()
def err = new StringBuilder(); proc.consumeProcessErrorStream(err); proc.inputStream.text
if (proc.waitFor() != 0) fail("aapt failed:\n${err}")

// ---- R classes from R.txt, as AGP does: the app's R has every symbol; each library's R only the symbols
// of its own R.txt, with the app's values. Styleables lose the android: attrs that were stripped above
// (android:lStar): put them back with the framework id the library's R.txt records, re-sorting the indices.
def parseR = { File f ->
    def syms = new LinkedHashMap<String, Map>(); def last = null
    f.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (!m.matches()) return
        def e = [jt: m.group(1), type: m.group(2), name: m.group(3), value: m.group(4).trim(), children: []]
        if (e.type == 'styleable') { if (e.jt == 'int[]') last = e else if (last) { last.children << e.name; e.parent = last.name } }
        syms["${e.type}/${e.name}"] = e
    }
    syms
}
def ids = { String v -> v.replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { Long.decode(it) } }
def rTxt = new File(target, 'R.txt')
rTxt.text = rTxt.text.replaceAll(/(?m)^int xml (\w+) /) { all, n -> n in navGraphs ? "int navigation ${n} " : all }
def app = parseR(rTxt)
def withR = libs.findAll { it.hasR }
withR.each { lib ->
    def ls = parseR(new File(aarDir, "${lib.name}/R.txt"))
    ls.values().findAll { it.jt == 'int[]' && app["styleable/${it.name}"] }.each { arr ->
        def libIds = ids(arr.value)
        def a = app["styleable/${arr.name}"]
        arr.children.findAll { !app["styleable/${it}"] && it.startsWith(arr.name + '_android_') }.each { field ->
            long id = libIds[ls["styleable/${field}"].value as int]
            if ((id >> 24) != 1) return
            def old = ids(a.value); def now = (old + [id]).unique().sort()
            a.children.each { c -> app["styleable/${c}"].value = String.valueOf(now.indexOf(old[app["styleable/${c}"].value as int])) }
            a.value = '{ ' + now.collect { String.format('0x%08x', it) }.join(', ') + ' }'
            app["styleable/${field}"] = [jt: 'int', type: 'styleable', name: field, value: String.valueOf(now.indexOf(id)), parent: a.name]
            a.children << field
            log.info("android: restored ${field} (0x${Long.toHexString(id)}) in R.styleable.${a.name}")
        }
    }
    lib.symbols = ls.keySet()
}
def writeR = { String pkg, Collection<String> keys ->
    def byType = new TreeMap<String, List>()
    keys.each { k -> def e = app[k]; if (e) byType.computeIfAbsent(e.type) { [] } << e }
    def dir = new File(genDir, pkg.replace('.', '/')); dir.mkdirs()
    new File(dir, 'R.java').withWriter('UTF-8') { w ->
        w << "package ${pkg};\n\n/** Generated by build/android.groovy from aapt's R.txt. */\npublic final class R {\n"
        byType.each { type, es ->
            w << "  public static final class ${type} {\n"
            es.each { e -> w << "    public static final ${e.jt} ${e.name} = ${e.value};\n" }
            w << "  }\n"
        }
        w << "}\n"
    }
}
writeR(appPkg, app.keySet())
withR.groupBy { it.pkg }.each { pkg, ls -> if (pkg != appPkg) writeR(pkg, ls.collectMany { it.symbols } as Set) }
def extra = withR.collect { it.pkg }.unique()

// ---- 3. view binding classes (AGP would generate these) ----
def pkgDir = new File(genDir, appPkg.replace('.', '/') + '/databinding'); pkgDir.deleteDir(); pkgDir.mkdirs()
def widget = { String tag ->
    if (tag.contains('.')) return tag
    if (tag in ['View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView']) return "android.view.${tag}"
    if (tag == 'WebView') return 'android.webkit.WebView'
    return "android.widget.${tag}"
}
def treeBindings = new File(base, 'src/main/java/app/databinding').list()?.collect { it - ~/\.(java|kt)$/ } ?: []
new File(resMain, 'layout').eachFileMatch(~/.*\.xml/) { f ->
    def lname = f.name - '.xml'
    def cls = lname.split('_').collect { it.capitalize() }.join('') + 'Binding'
    if (cls in treeBindings) return  // the tree holds this binding class: only missing ones are generated
    def numbered = lname =~ /^(.+)_(\d+)$/  // layout x_y_2 belongs to the tree's XYBinding2
    if (numbered && (numbered[0][1].split('_').collect { it.capitalize() }.join('') + 'Binding' + numbered[0][2]) in treeBindings) return
    def root = new XmlSlurper(false, true).parse(f).declareNamespace(android: 'http://schemas.android.com/apk/res/android')
    def views = []
    root.depthFirst().findAll { !(it.name() in ['include', 'merge', 'fragment', 'requestFocus', 'tag']) }.each { n ->
        def id = n.attributes().find { k, v -> k.endsWith('}id') || k == 'android:id' }?.value
        if (id?.startsWith('@+id/') || id?.startsWith('@id/')) {
            def rid = id.substring(id.indexOf('/') + 1)
            views << [rid: rid, field: rid.split('_').toList().withIndex().collect { s, i -> i ? s.capitalize() : s }.join(''), type: widget(n.name()), self: n.is(root)]
        }
    }
    // an <include> with an id is a field of the included layout's binding class (the tree's, or one made here)
    root.depthFirst().findAll { it.name() == 'include' }.each { n ->
        def id = n.attributes().find { k, v -> k.endsWith('}id') || k == 'android:id' }?.value
        def inc = n.attributes().find { k, v -> k == 'layout' }?.value
        if (!(id?.startsWith('@+id/') || id?.startsWith('@id/')) || !inc?.startsWith('@layout/')) return
        def rid = id.substring(id.indexOf('/') + 1), iname = inc.substring(8)
        def icls = iname.split('_').collect { it.capitalize() }.join('') + 'Binding'
        def incFile = new File(resMain, "layout/${iname}.xml")
        def merged = incFile.exists() && new XmlSlurper(false, true).parse(incFile).name() == 'merge'
        views << [rid: rid, field: rid.split('_').toList().withIndex().collect { s, i -> i ? s.capitalize() : s }.join(''),
                  type: (icls in treeBindings ? 'app.databinding.' : "${appPkg}.databinding.") + icls, include: true, merged: merged]
    }
    def rootType = root.name() == 'merge' ? 'android.view.View' : widget(root.name())  // a merge's views hang on the parent
    new File(pkgDir, "${cls}.java").text = """package ${appPkg}.databinding;
import android.view.LayoutInflater; import android.view.View; import android.view.ViewGroup;
/** Generated by build/android.groovy from res/layout/${f.name}. */
public final class ${cls} implements androidx.viewbinding.ViewBinding {
  private final ${rootType} rootView;
${views.collect { "  public final ${it.type} ${it.field};" }.join('\n')}
  private ${cls}(${rootType} rootView${views.collect { ", ${it.type} ${it.field}" }.join('')}) {
    this.rootView = rootView;
${views.collect { "    this.${it.field} = ${it.field};" }.join('\n')}
  }
  @Override public ${rootType} getRoot() { return rootView; }
  public static ${cls} inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
  public static ${cls} inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(${appPkg}.R.layout.${lname}, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  public static ${cls} bind(View rootView) {
${views.collect { it.include ? (it.merged ? "    ${it.type} ${it.field} = ${it.type}.bind(rootView);" : "    View ${it.field}View = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ${appPkg}.R.id.${it.rid});\n    if (${it.field}View == null) throw new NullPointerException(\"Missing required view with ID: ${it.rid}\");\n    ${it.type} ${it.field} = ${it.type}.bind(${it.field}View);") : it.self ? "    ${it.type} ${it.field} = (${it.type}) rootView;" : "    ${it.type} ${it.field} = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ${appPkg}.R.id.${it.rid});\n    if (${it.field} == null) throw new NullPointerException(\"Missing required view with ID: ${it.rid}\");" }.join('\n')}
    return new ${cls}((${rootType}) rootView${views.collect { ", ${it.field}" }.join('')});
  }
}
"""
}

// ---- source roots: src/main/java less the files and folders in build/left-out.txt ----
def javaDir = new File(base, 'src/main/java')
def leftOut = new File(session.userProperties.getProperty('left.out') ?: new File(base, 'build/left-out.txt').path).readLines()*.trim().findAll { it && !it.startsWith('#') }.collect { it.split(/\s+/)[0] }
def appSrc = new File(target, 'app-src')
appSrc.deleteDir()
javaDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = javaDir.toPath().relativize(f.toPath()).toString()
    if (leftOut.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) }) return
    def dest = new File(appSrc, rel); dest.parentFile.mkdirs(); dest.bytes = f.bytes
}
project.compileSourceRoots.remove(javaDir.path)
project.addCompileSourceRoot(appSrc.path)
project.addCompileSourceRoot(genDir.path)
def stubs = new File(session.userProperties.getProperty('stubs.dir') ?: new File(base, 'stubs').path)
if (stubs.directory) project.addCompileSourceRoot(stubs.path)  // stand-ins (README)
project.addTestCompileSourceRoot(new File(base, 'src/test/kotlin').path)
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${new File(target, 'resources.ap_').path}
android_custom_package=${appPkg}
"""
log.info("android: ${libs.size()} AARs on the class path, R for the app and ${(extra - appPkg).size()} library packages")
